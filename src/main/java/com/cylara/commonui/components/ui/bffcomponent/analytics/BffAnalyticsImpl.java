/*
 * Turns BFF items and playback data into MParticleAnalytics events for the BffAnalytics contract,
 * using the application held by BaseAnalyticsImpl. Each click method reads the item's
 * analyticsData for its own position and its parent shelf's data, and reads itemAnalytics for
 * content fields. Remaining positional arguments are filled with null or literals such as "None".
 * Playlist and video-tile clicks also store a ShelfInfo through setAdditionalInfo right after
 * their log call. The class is abstract, so only subclasses are instantiated.
 */
package com.cylara.commonui.components.ui.bffcomponent.analytics;

import android.app.Application;

import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.ActionableItem;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.ItemAnalytics;
import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics;
import com.cylara.logic.analytics.AnalyticsErrorEvent;

import tracking.BaseAnalyticsImpl;

import retrofit2.HttpException;

import playback.VideoAnalyticsData;

import analytics.MParticleAnalytics;

import actions.ActionTracker;

import tracking.ShelfInfo;

public abstract class BffAnalyticsImpl extends BaseAnalyticsImpl implements BffAnalytics {

    public BffAnalyticsImpl(Application application) {
        super(application);
    }

    /**
     * Returns an integer percentage, truncated: 45,000 ms of 120,000 gives 4,500,000 / 120,000 =
     * 37. Multiplying before dividing keeps the fraction from vanishing, and a total of 0 makes
     * the long division throw ArithmeticException.
     */
    private int percentWatched(long playTimeMillis, long totalTimeMillis) {
        return (int) (playTimeMillis * 100 / totalTimeMillis);
    }

    /**
     * Combines the shelf title and position from the parent data with the tile's own position; the
     * first and last ShelfInfo arguments are left null.
     */
    private ShelfInfo buildPlaylistEvent(PlaylistItem playlistItem) {
        return ShelfInfo.forContent(null,
                playlistItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                playlistItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                playlistItem.getAnalyticsData().getPosition(),
                null);
    }

    private ShelfInfo buildVideoTileEvent(VideoItem videoItem) {
        return ShelfInfo.forContent(null,
                videoItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                videoItem.getAnalyticsData().getPosition(),
                null);
    }

    /**
     * The series name wins over the movie name. For example, a tile with series "A" and movie "B"
     * reports "A". A tile with neither, or with no item analytics at all, reports "Not Set".
     */
    private String resolveContentName(VideoItem videoItem) {
        if (videoItem.getItemAnalytics() == null) {
            return "Not Set";
        }
        if (videoItem.getItemAnalytics().getSeries() != null) {
            return videoItem.getItemAnalytics().getSeries();
        } else if (videoItem.getItemAnalytics().getMovie() != null) {
            return videoItem.getItemAnalytics().getMovie();
        }
        return "Not Set";
    }

    @Override
    public void trackVideoPlayback(VideoAnalyticsData videoAnalyticsData) {
        VideoPreviewAnalytics audit = videoAnalyticsData.getAnalytics();
        // Completed playback reports 100 directly instead of computing it from play time;
        // otherwise the percentage is derived. The index is zero-based, so the first video is
        // reported as 1.
        MParticleAnalytics.logVideoPreview(
                application,
                audit.getShow(),
                audit.getSeason(),
                audit.getEpisodeTitle(),
                audit.getEpisodeNumber(),
                audit.getVideoId(),
                audit.getVideoType(),
                videoAnalyticsData.getDuration(),
                audit.getEntitlement(),
                videoAnalyticsData.getPlayTime(),
                videoAnalyticsData.isCompleted() ? 100 : percentWatched(videoAnalyticsData.getPlayTime(), videoAnalyticsData.getDuration()),
                videoAnalyticsData.getPlaybackMode(),
                videoAnalyticsData.getIndex() + 1,
                videoAnalyticsData.getPlaybackSource(),
                audit.getBrand(),
                videoAnalyticsData.getPlaybackOrigin());
    }

    @Override
    public void trackBrandClick(BrandTileItem brandTileItem) {
        // Brand tiles use the fixed shelf title "All Brands" and content type "Brand", and pass
        // the brand title both as content name and as brand.
        MParticleAnalytics.logContentClickSimple(
                application,
                null,
                brandTileItem.getAnalyticsData().getPosition(),
                brandTileItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                "All Brands",
                brandTileItem.getItemAnalytics().getBrand().getTitle(),
                "Brand",
                null,
                null,
                null,
                null,
                brandTileItem.getAnalyticsData().getPageBrand(),
                brandTileItem.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                null,
                brandTileItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                brandTileItem.getItemAnalytics().getLeague(),
                brandTileItem.getItemAnalytics().getSport(),
                null);
    }

    @Override
    public void trackPlaylistClick(PlaylistItem playlistItem) {
        // Public playlist clicks use the entitlement "None"; because trackPlaylistItem is
        // protected, subclasses can call it with another value.
        trackPlaylistItem(playlistItem, "None");
    }

    @Override
    public void trackError(Throwable err, AnalyticsErrorEvent.ErrorSource type, AnalyticsErrorEvent.ErrorCode code) {
        // httpCode stays 0 for errors that did not come from an HTTP response; a retrofit
        // HttpException supplies its status, such as 404.
        int httpCode = 0;

        if (err instanceof HttpException) {
            httpCode = ((HttpException) err).code();
        }

        MParticleAnalytics.logError(application, new AnalyticsErrorEvent(type, code, err.getMessage(), httpCode));
    }

    @Override
    public void trackMovieClick(MovieItem movieItem) {
        // The movie name is passed in three positions; compare trackSeriesClick, which passes null
        // first and its series name in two positions.
        MParticleAnalytics.logContentClickSimple(
                application,
                movieItem.getItemAnalytics().getMovie(),
                movieItem.getAnalyticsData().getPosition(),
                movieItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                movieItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                movieItem.getItemAnalytics().getMovie(),
                "Movie",
                movieItem.getItemAnalytics().getMovie(),
                null,
                null,
                null,
                movieItem.getAnalyticsData().getPageBrand(),
                movieItem.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                movieItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                movieItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                movieItem.getItemAnalytics().getLeague(),
                movieItem.getItemAnalytics().getSport(),
                null);
    }

    /**
     * Only itemAnalytics is null-checked here; analyticsData and its parent data are read
     * directly.
     */
    protected void trackPlaylistItem(PlaylistItem playlistItem, String contentEntitlement) {
        ItemAnalytics itemAnalyticsData = playlistItem.getItemAnalytics();
        // When item analytics is missing, the title falls back to "Not Set", and the list title,
        // league and sport fall back to null.
        String title = itemAnalyticsData != null ? itemAnalyticsData.getTitle() : "Not Set";

        MParticleAnalytics.logContentClickWithLink(
                application,
                contentEntitlement,
                playlistItem.getAnalyticsData().getPosition(),
                playlistItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                playlistItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                title,
                "Playlist",
                "None",
                "None",
                "None",
                null,
                itemAnalyticsData != null ? itemAnalyticsData.getListTitle() : null,
                playlistItem.getAnalyticsData().getPageBrand(),
                "None",
                null,
                null,
                null,
                null,
                null,
                playlistItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                playlistItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                itemAnalyticsData != null ? itemAnalyticsData.getLeague() : null,
                itemAnalyticsData != null ? itemAnalyticsData.getSport() : null,
                null,
                null
        );

        // This runs after the log call, using the shelf and position data built by
        // buildPlaylistEvent.
        MParticleAnalytics.setAdditionalInfo(buildPlaylistEvent(playlistItem));
    }

    @Override
    public void trackSeriesClick(SeriesItem seriesItem) {
        // Series tiles report content type "Show" and pass the series name as both title and
        // content name.
        MParticleAnalytics.logContentClickSimple(
                application,
                null,
                seriesItem.getAnalyticsData().getPosition(),
                seriesItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                seriesItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                seriesItem.getItemAnalytics().getSeries(),
                "Show",
                seriesItem.getItemAnalytics().getSeries(),
                null,
                null,
                null,
                seriesItem.getAnalyticsData().getPageBrand(),
                seriesItem.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                seriesItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                seriesItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                seriesItem.getItemAnalytics().getLeague(),
                seriesItem.getItemAnalytics().getSport(),
                null);
    }

    @Override
    public void trackDiscoverClick(VideoStoryItem videoStoryItem) {
        // Discover clicks report the fixed shelf title "Mobile Discover" and take programming
        // type, season and mpx guid from item analytics.
        MParticleAnalytics.logContentClickSimple(
                application,
                "None",
                videoStoryItem.getAnalyticsData().getPosition(),
                videoStoryItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                "Mobile Discover",
                videoStoryItem.getItemAnalytics().getSeries(),
                videoStoryItem.getItemAnalytics().getProgrammingType(),
                videoStoryItem.getItemAnalytics().getSeries(),
                videoStoryItem.getItemAnalytics().getSeasonNumber(),
                videoStoryItem.getItemAnalytics().getMpxGuid(),
                "None",
                "None",
                videoStoryItem.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                videoStoryItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                videoStoryItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                videoStoryItem.getItemAnalytics().getLeague(),
                videoStoryItem.getItemAnalytics().getSport(),
                null);
    }

    @Override
    public void trackVideoTileClick(VideoItem videoItem) {
        String contentName = resolveContentName(videoItem);
        // Title falls back to "Not Set", and the other item analytics fields below fall back to
        // null when item analytics is missing.
        String title = videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getTitle() : "Not Set";
        // The smart-tile scenario, logic and label come from analyticsData and are passed below in
        // the order label, scenario, logic.
        String scenario = videoItem.getAnalyticsData().getSmartTileScenario();
        String logic = videoItem.getAnalyticsData().getSmartTileLogic();
        String label = videoItem.getAnalyticsData().getSmartTileLabel();

        // title and the mpx guid each appear twice in this call. The entitlement comes from the
        // video tile rather than from item analytics.
        MParticleAnalytics.logContentClickDetailed(
                application,
                "None",
                videoItem.getAnalyticsData().getPosition(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getPosition(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getTitle(),
                title,
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getProgrammingType() : null,
                contentName,
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getSeasonNumber() : null,
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getMpxGuid() : null,
                videoItem.getVideoTile().getEntitlement(),
                videoItem.getAnalyticsData().getPageBrand(),
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getBrand().getTitle() : null,
                label,
                scenario,
                logic,
                title,
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getMpxGuid() : null,
                videoItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                videoItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getLeague() : null,
                videoItem.getItemAnalytics() != null ? videoItem.getItemAnalytics().getSport() : null,
                null,
                null);

        // Follows the same ShelfInfo pattern as playlists, built after the detailed log.
        MParticleAnalytics.setAdditionalInfo(buildVideoTileEvent(videoItem));
    }

    @Override
    public void trackAction(ActionableItem actionableItem, CTA cta) {
        // CTA actions go to ActionTracker instead of MParticleAnalytics.
        ActionTracker.track(application, actionableItem, cta);
    }
}
