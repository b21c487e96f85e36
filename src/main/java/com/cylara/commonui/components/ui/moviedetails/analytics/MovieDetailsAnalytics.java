package com.cylara.commonui.components.ui.moviedetails.analytics;

import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;

/**
 * Movie details tracking: the show details events, whose page view reports a movie page as the
 * "Movie Home Page".
 */
public interface MovieDetailsAnalytics extends ShowDetailsAnalytics {
}
