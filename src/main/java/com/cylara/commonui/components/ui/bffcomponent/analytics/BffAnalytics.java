/*
 * Declares the analytics events raised from BFF-driven screens on top of BaseAnalytics: playback
 * progress; clicks on brand, playlist, movie, series, discover and video tiles; errors; and CTA
 * actions.
 */
package com.cylara.commonui.components.ui.bffcomponent.analytics;

import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.ActionableItem;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.logic.analytics.AnalyticsErrorEvent;

import tracking.BaseAnalytics;

import playback.VideoAnalyticsData;

public interface BffAnalytics extends BaseAnalytics {
    void trackVideoPlayback(VideoAnalyticsData videoAnalyticsData);

    void trackBrandClick(BrandTileItem brandTileItem);

    void trackPlaylistClick(PlaylistItem playlistItem);

    /**
     * type and code classify the failure, while err supplies the message and, in BffAnalyticsImpl,
     * any HTTP status.
     */
    void trackError(Throwable err, AnalyticsErrorEvent.ErrorSource type, AnalyticsErrorEvent.ErrorCode code);

    void trackMovieClick(MovieItem movieItem);

    void trackSeriesClick(SeriesItem seriesItem);

    void trackDiscoverClick(VideoStoryItem video);

    void trackVideoTileClick(VideoItem videoItem);

    void trackAction(ActionableItem actionableItem, CTA cta);
}
