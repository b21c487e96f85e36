/*
 * Gives lead carousel layouts the sizing helper and the handler for slide taps of whichever page
 * view model implements it.
 */
package com.cylara.commonui.components.ui.bffcomponent.viewmodel;

import com.cylara.commonui.components.ui.brands.inject.LeadDimensionCalculator;
import com.cylara.data.model.api.bff.SlideItem;

import app.adapter2.Callback;

/**
 * A BFF page view model with a lead carousel: its item sizes and the slide taps.
 */
public interface BffSlideLeadItemViewModel {
    LeadDimensionCalculator getLeadDimensionCalculator();

    Callback<SlideItem> getSlideItems();
}
