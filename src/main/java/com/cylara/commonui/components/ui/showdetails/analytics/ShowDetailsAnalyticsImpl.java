/*
 * Records analytics for the show details page, turning page data and tapped tile items into
 * content-click, page-load and tile events sent through MParticleAnalytics. Page views branch on
 * the page metadata type into a movie or a show home page load, each carrying a brand taken from
 * the page analytics or, failing that, the page's display brand title. Tile taps read position and
 * shelf data from each item's analytics data and its parent analytics data. Video start and smart
 * tile also log a separately built event after the content click.
 */
package com.cylara.commonui.components.ui.showdetails.analytics;

import android.app.Application;

import com.cylara.commonui.components.ui.bffcomponent.analytics.BffAnalyticsImpl;
import com.cylara.data.model.api.bff.BrandBffAnalytics;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.SeriesItem;

import analytics.MParticleAnalytics;

import com.cylara.commonui.R;

import util.StringUtils;

import events.EventBuilder;
import events.SmartTileEvent;
import events.AlternateGroupTvBinding;

public class ShowDetailsAnalyticsImpl extends BffAnalyticsImpl implements ShowDetailsAnalytics {

    public ShowDetailsAnalyticsImpl(Application application) {
        super(application);
    }

    /**
     * The first and last arguments are always null; only the parent shelf title, the parent
     * position and the item's own position are filled.
     */
    private AlternateGroupTvBinding buildVideoTileEvent(VideoItem item) {
        return EventBuilder.createVideoTileEvent(null,
                item.getAnalyticsData().getParentAnalyticsData().getTitle(), item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getPosition(), null);
    }

    /**
     * The page analytics brand wins over the display title: with displayTitle "A" and no brand the
     * result is "A", while with a brand titled "B" it is "B", even if that title is null.
     */
    private String resolveBrandTitle(PageAnalytics pageAnalytics, String displayTitle) {
        String brandTitle = displayTitle;
        final BrandBffAnalytics brand = pageAnalytics.getBrand();
        if (brand != null) {
            brandTitle = brand.getTitle();
        }
        return brandTitle;
    }

    /**
     * Gathers the smart tile label, scenario and episode title from the parent analytics data, the
     * item's mpx guid, and the parent title with the parent and item positions.
     */
    private SmartTileEvent buildSmartTileEvent(final VideoItem item) {
        return EventBuilder.createSmartTileEvent(
                item.getAnalyticsData().getParentAnalyticsData().getLabel(),
                item.getAnalyticsData().getParentAnalyticsData().getSmartTileScenario(),
                item.getAnalyticsData().getParentAnalyticsData().getSmartTileEpisodeTitle(),
                item.getItemAnalytics().getMpxGuid(),
                item.getAnalyticsData().getParentAnalyticsData().getTitle(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getPosition());
    }

    /**
     * A missing movie name is sent as an empty string, and the season is always 0 for movie pages.
     */
    private void trackMovieHomePage(PageAnalytics pageAnalytics, String brand) {
        String movie = "";
        if (pageAnalytics.getMovie() != null) {
            movie = pageAnalytics.getMovie();
        }

        MParticleAnalytics.logPageLoadWithPageType(application, "Movie Home Page",
                "Movie Home Page", movie, 0, brand);
    }

    /**
     * The show title falls back to the page's short title when the series in the page analytics is
     * empty by StringUtils.isEmpty.
     */
    private void trackShowHomePage(PageData pageData, PageAnalytics pageAnalytics, String brand) {
        String showTitle = "";
        if (!StringUtils.isEmpty(pageAnalytics.getSeries())) {
            showTitle = pageAnalytics.getSeries();
        } else {
            showTitle = pageData.getShortTitle();
        }

        // First available season, or 0 when none are listed
        int season = 0;
        if (pageData.getAvailableSeasons() != null && pageData.getAvailableSeasons().size() > 0) {
            // With available seasons ["3", "4"] the season is 3; a first entry that is not a plain
            // integer makes Integer.parseInt throw NumberFormatException, and the page load is
            // then not logged.
            season = Integer.parseInt(pageData.getAvailableSeasons().get(0));
        }

        MParticleAnalytics.logPageLoadWithPageType(application, "Show Home Page",
                "Show Home Page", showTitle, season, brand);
    }

    @Override
    public void trackMovieTile(final PlaylistItem item, String brand) {
        // Movie tiles that arrive as playlist items go through the inherited playlist tracking
        // with the brand unchanged.
        trackPlaylistItem(item, brand);
    }

    @Override
    public void trackMovieItem(final MovieItem item, String brand) {
        // The brand is passed both as the leading argument and again after the shelf title, with
        // the fixed type "Movie" and the series tile's short title; the seven null arguments are
        // slots this click does not fill.
        MParticleAnalytics.logContentClickSimple(application, brand,
                item.getAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getTitle(),
                brand,
                "Movie",
                item.getSeriesTile().getShortTitle(),
                null,
                null,
                null,
                item.getAnalyticsData().getPageBrand(),
                item.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                item.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                item.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                item.getItemAnalytics().getLeague(),
                item.getItemAnalytics().getSport(),
                null);
    }

    @Override
    public void trackShowItem(final SeriesItem item, String brand) {
        // Mirrors trackMovieItem, but the series name from the item analytics fills both the slot
        // after the shelf title and the title slot, and the type is "Show".
        MParticleAnalytics.logContentClickSimple(application, brand,
                item.getAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getTitle(),
                item.getItemAnalytics().getSeries(),
                "Show",
                item.getItemAnalytics().getSeries(),
                null,
                null,
                null,
                item.getAnalyticsData().getPageBrand(),
                item.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                item.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                item.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                item.getItemAnalytics().getLeague(),
                item.getItemAnalytics().getSport(),
                null);
    }

    @Override
    public void trackPageView(PageData pageData, PageAnalytics pageAnalytics) {
        // The brand is resolved once before branching so that movie and show page loads use the
        // same fallback rules.
        final String brand = resolveBrandTitle(pageAnalytics, pageData.getBrandDisplayTitle());

        // Any metadata type other than MOVIE, including null, is logged as a show home page.
        if (pageData.getPageMetaDataType() == PageData.PageMetaDataType.MOVIE) {
            trackMovieHomePage(pageAnalytics, brand);
        } else {
            trackShowHomePage(pageData, pageAnalytics, brand);
        }
    }

    @Override
    public void trackVideoStart(final VideoItem item, String brand) {
        // Unlike the movie and show clicks, this one carries the programming type, season number,
        // mpx guid and the video tile's entitlement.
        MParticleAnalytics.logContentClickSimple(application, brand, item.getAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getTitle(),
                item.getItemAnalytics().getTitle(),
                item.getItemAnalytics().getProgrammingType(),
                brand,
                item.getItemAnalytics().getSeasonNumber(),
                item.getItemAnalytics().getMpxGuid(),
                item.getVideoTile().getEntitlement(),
                item.getAnalyticsData().getPageBrand(),
                item.getItemAnalytics().getBrand().getTitle(),
                null,
                null,
                null,
                item.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                item.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                item.getItemAnalytics().getLeague(),
                item.getItemAnalytics().getSport(),
                null);

        // A second, separate video tile event follows the content click, so each call logs two
        // events in this order.
        MParticleAnalytics.logEvent(buildVideoTileEvent(item));
    }

    @Override
    public void trackLive(final OnAirNowItem item) {
        // Collects every value into locals first; the brand and machine name become empty strings
        // when missing, and league and sport become null when the item analytics is null.
        int position = item.getAnalyticsData().getPosition();
        int promoVidPosition = item.getAnalyticsData().getParentAnalyticsData().getPosition();
        String promoTitle = item.getAnalyticsData().getParentAnalyticsData().getTitle();
        String fullEpisodeTitle = item.getItemAnalytics().getEpisodeTitle();
        // The type label comes from a string resource, so it depends on the app's resources rather
        // than a literal.
        String type = application.getString(R.string.analytics_live);
        String idMediaV4 = item.getTile().getV4ID();
        String showName = item.getItemAnalytics().getProgramTitle();
        String seasonNumber = item.getItemAnalytics().getSeasonNumber();
        String brand = item.getItemAnalytics().getBrand() != null ? item.getItemAnalytics().getBrand().getTitle() : "";
        String machineName = item.getAnalyticsData().getParentAnalyticsData().getMachineName() != null ? item.getAnalyticsData().getParentAnalyticsData().getMachineName() : "";
        String league = item.getItemAnalytics() != null ? item.getItemAnalytics().getLeague() : null;
        String sport = item.getItemAnalytics() != null ? item.getItemAnalytics().getSport() : null;
        // The leading brand slot is deliberately null here; the item's brand goes in a later slot
        // instead, and the cast gives that null a String type for method overload resolution.
        MParticleAnalytics.logContentClickSimple(application, (String) null, position, promoVidPosition,
                promoTitle, fullEpisodeTitle, type, showName, seasonNumber, idMediaV4, null,
                null, brand, null, null, null, null, machineName,
                league, sport, null);
    }

    @Override
    public void trackSmartTile(final VideoItem item, final String brand, String smartTileTitle, String entryPageTitle) {
        // Uses the detailed content-click call, which adds the smart tile label, scenario and
        // logic; the mpx guid is sent twice, once with the programming data and once beside the
        // item title.
        MParticleAnalytics.logContentClickDetailed(application, brand,
                item.getAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getPosition(),
                item.getAnalyticsData().getParentAnalyticsData().getTitle(),
                entryPageTitle,
                item.getItemAnalytics().getProgrammingType(),
                smartTileTitle,
                item.getItemAnalytics().getSeasonNumber(),
                item.getItemAnalytics().getMpxGuid(),
                item.getVideoTile().getEntitlement(),
                item.getAnalyticsData().getPageBrand(),
                item.getItemAnalytics().getBrand().getTitle(),
                item.getAnalyticsData().getParentAnalyticsData().getSmartTileLabel(),
                item.getAnalyticsData().getParentAnalyticsData().getSmartTileScenario(),
                item.getAnalyticsData().getParentAnalyticsData().getSmartTileLogic(),
                item.getItemAnalytics().getTitle(),
                item.getItemAnalytics().getMpxGuid(),
                item.getAnalyticsData().getParentAnalyticsData().getSponsorName(),
                item.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                item.getItemAnalytics().getLeague(),
                item.getItemAnalytics().getSport(), null, null);

        // As with video starts, the smart tile event is logged only after the detailed content
        // click, giving two events per call.
        MParticleAnalytics.logEvent(buildSmartTileEvent(item));
    }
}
