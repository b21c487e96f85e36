/*
 * Attaching a PagerSnapHelper in the constructor makes every gesture settle with one item snapped
 * into place. setCurrentItem records its target and then scrolls there. Scrolls made by gestures
 * do not change the recorded item.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.carousel.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that pages: a fling or drag settles on one item. The current item is the one last moved
 * to, -1 before any.
 */
public class CarouselRecyclerView extends RecyclerView {

    private int currentItem = NO_POSITION;

    public CarouselRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The item is recorded before scrolling, so getCurrentItem returns it at once. NO_POSITION
     * only clears the record and does not scroll.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
        if (item == NO_POSITION) return;
        if (smoothScroll) {
            smoothScrollToPosition(item);
        } else {
            scrollToPosition(item);
        }
    }
}
