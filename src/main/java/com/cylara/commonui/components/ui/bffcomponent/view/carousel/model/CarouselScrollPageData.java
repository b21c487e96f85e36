/*
 * Immutable value that CarouselScrollListener builds for each page meeting its threshold.
 * visiblePercent runs from 0 to 100, rounded down, and position is the adapter position.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.carousel.model;

/**
 * One page a paging carousel shows: its adapter position and how much of it shows, in percent.
 */
public class CarouselScrollPageData {

    private final int position;
    private final int visiblePercent;

    public CarouselScrollPageData(int position, int visiblePercent) {
        this.position = position;
        this.visiblePercent = visiblePercent;
    }

    public int getPosition() {
        return position;
    }

    public int getVisiblePercent() {
        return visiblePercent;
    }
}
