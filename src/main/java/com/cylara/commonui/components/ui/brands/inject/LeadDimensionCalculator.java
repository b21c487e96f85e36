package com.cylara.commonui.components.ui.brands.inject;

/**
 * Sizes the lead (slideshow) items of a brand landing page; the view model hands it to the lead
 * carousel (BffSlideLeadItemViewModel).
 */
public class LeadDimensionCalculator {
}
