package com.cylara.commonui.components.ui.bffcomponent.view.carousel.model;

/**
 * One page a paging carousel shows.
 */
public class CarouselScrollPageData {
}
