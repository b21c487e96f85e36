package com.cylara.commonui.components.ui.bffcomponent.view.carousel.listener;

import com.cylara.commonui.components.ui.bffcomponent.view.carousel.model.CarouselScrollPageData;

import java.util.List;

/**
 * Page changes of a paging carousel.
 */
public class CarouselScrollListener {

    /**
     * Told which pages a carousel shows, and which page becomes or stops being the selected one.
     */
    public interface OnPageChangeCallback {
        void onPagesChanged(List<CarouselScrollPageData> pages);

        void onPageSelected(int position);

        void onPageUnselected(int position);
    }
}
