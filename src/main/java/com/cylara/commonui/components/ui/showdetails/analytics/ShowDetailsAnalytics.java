/*
 * Tracking contract for the show details page, extending the shared BFF analytics with page views,
 * movie and show tile clicks, video starts, live tiles and smart tiles. Most methods take a tapped
 * item plus one or more strings, and trackPageView takes the page data with its page analytics.
 */
package com.cylara.commonui.components.ui.showdetails.analytics;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalytics;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.SeriesItem;

public interface ShowDetailsAnalytics extends BffAnalytics {
    /**
     * The implementation in this document uses the second String of the tile methods as the brand,
     * whatever the parameter is named here.
     */
    void trackMovieTile(PlaylistItem playlistItem, String shortTitle);

    void trackMovieItem(MovieItem playlistItem, String shortTitle);

    void trackShowItem(SeriesItem item, String playlistTitle);

    void trackPageView(PageData pageData, PageAnalytics ana);

    void trackVideoStart(VideoItem item, String shortTitle);

    void trackLive(OnAirNowItem onAirNowItem);

    void trackSmartTile(VideoItem videoItem, String logic, String shortTitle, String categoryTitle);
}
