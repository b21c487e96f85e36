/*
 * Inherits every tracking call from ShowDetailsAnalyticsImpl and adds only the
 * MovieDetailsAnalytics type that the movie screen is given.
 */
package com.cylara.commonui.components.ui.moviedetails.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalyticsImpl;

public class MovieDetailsAnalyticsImpl extends ShowDetailsAnalyticsImpl implements MovieDetailsAnalytics {

    public MovieDetailsAnalyticsImpl(Application application) {
        super(application);
    }
}
