/*
 * Slide whose payload is a SlideTile; it also builds preview-video analytics from that tile
 * together with Item's analytics.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics;

import videopreview.VideoPreviewAnalyticsProvider;

/**
 * Slideshow item whose "data" payload is a SlideTile.
 */
public class SlideItem extends SlideItem2 implements VideoPreviewAnalyticsProvider {

    @SerializedName("data")
    private SlideTile slideTile;

    public SlideTile getSlideTile() {
        return slideTile;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SlideItem;
    }

    @Override
    public boolean equals(Object o) {
        // The cast is reached only once Item's equals accepts o. The tile then decides, with null
        // matching null.
        if (!super.equals(o)) return false;
        SlideItem that = (SlideItem) o;
        return slideTile != null ? slideTile.equals(that.slideTile) : that.slideTile == null;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (slideTile != null ? slideTile.hashCode() : 0);
    }

    /**
     * Reports the slide's series, season, episode and video; empty analytics without a tile.
     */
    @Override
    public VideoPreviewAnalytics getVideoPreviewAnalyticsData() {
        if (slideTile == null) {
            return new VideoPreviewAnalytics();
        }
        // Series and entitlement come from Item's analytics and become null when that is missing.
        // Season, title, episode, video id and brand come from the tile.
        ItemAnalytics analytics = getItemAnalytics();
        // The programming type is reduced to its getType() value, or null when the tile has none.
        // The brand is passed last.
        return new VideoPreviewAnalytics(
                analytics != null ? analytics.getSeries() : null,
                slideTile.getSeasonNumber(),
                slideTile.getVideoTitle(),
                slideTile.getEpisodeNumber(),
                slideTile.getVideoV4ID(),
                analytics != null ? analytics.getEntitlement() : null,
                slideTile.getProgrammingType() != null ? slideTile.getProgrammingType().getType() : null,
                slideTile.getBrand()
        );
    }
}
