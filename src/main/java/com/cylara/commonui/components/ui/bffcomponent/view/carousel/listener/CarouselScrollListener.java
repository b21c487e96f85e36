/*
 * RecyclerView drives two callbacks. onScrolled measures each visible child's overlap with the
 * list's width and reports the pages at or above the threshold. onScrollStateChanged, once the
 * scroll is idle, compares the first fully visible position with the remembered selection.
 * selectedPage is the only state carried between calls, and it starts at NO_POSITION, so the first
 * settle reports only a selection. Nothing is reported until a callback is set.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.carousel.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.bffcomponent.view.carousel.model.CarouselScrollPageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Page changes of a paging carousel: on each scroll the pages that show at least minVisiblePercent
 * of themselves; once the scroll comes to rest on a new page, the old one unselected and the new
 * one selected.
 */
public class CarouselScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Told which pages a carousel shows, and which page becomes or stops being the selected one.
     */
    public interface OnPageChangeCallback {
        void onPagesChanged(List<CarouselScrollPageData> pages);

        void onPageSelected(int position);

        void onPageUnselected(int position);
    }

    /**
     * Positions and views are read from this layout manager, while the overlap is measured against
     * the RecyclerView passed to each callback.
     */
    private final LinearLayoutManager layoutManager;
    /**
     * Percent of a page's width, from 0 to 100. A value of 0 reports every visible page.
     */
    private final int minVisiblePercent;
    private OnPageChangeCallback onPageChangeCallback;
    private int selectedPage = RecyclerView.NO_POSITION;

    public CarouselScrollListener(LinearLayoutManager layoutManager, int minVisiblePercent) {
        this.layoutManager = layoutManager;
        this.minVisiblePercent = minVisiblePercent;
    }

    public void setOnPageChangeCallback(OnPageChangeCallback onPageChangeCallback) {
        this.onPageChangeCallback = onPageChangeCallback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (onPageChangeCallback == null) return;
        List<CarouselScrollPageData> pages = new ArrayList<>();
        // A first position of NO_POSITION, as in an empty list, ends the loop at once. The last
        // visible position is read again on each pass.
        for (int i = layoutManager.findFirstVisibleItemPosition(); i != RecyclerView.NO_POSITION && i <= layoutManager.findLastVisibleItemPosition(); i++) {
            android.view.View page = layoutManager.findViewByPosition(i);
            // Views that are missing or have zero width are skipped, which also keeps the percent
            // division away from zero.
            if (page == null || page.getWidth() == 0) continue;
            // Only the part inside [0, list width] counts. For example, an 800px page with left
            // −200 in a 1080px list shows 600 − 0 = 600px.
            int shown = Math.min(page.getRight(), recyclerView.getWidth()) - Math.max(page.getLeft(), 0);
            // Integer division rounds down: 600 × 100 / 800 = 75, while 599 gives 74.
            int percent = shown * 100 / page.getWidth();
            if (percent >= minVisiblePercent) {
                pages.add(new CarouselScrollPageData(i, percent));
            }
        }
        // This is sent on every scroll event, even when the list is empty.
        onPageChangeCallback.onPagesChanged(pages);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || onPageChangeCallback == null) return;
        // Only a page that is fully on screen can be selected. If none is, the selection stays as
        // it was.
        int page = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Settling again on the same page reports nothing.
        if (page == RecyclerView.NO_POSITION || page == selectedPage) return;
        if (selectedPage != RecyclerView.NO_POSITION) {
            onPageChangeCallback.onPageUnselected(selectedPage);
        }
        // Unselected is sent before selected. For example, settling on 3 after 2 calls
        // onPageUnselected(2) and then onPageSelected(3).
        selectedPage = page;
        onPageChangeCallback.onPageSelected(page);
    }
}
