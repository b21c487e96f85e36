/*
 * Tile item whose JSON "data" object becomes a BrandTile and which supplies video-preview
 * analytics from that tile. With a tile present, the analytics object carries only the tile's
 * v4ID, and without one it falls back to the default analytics object.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import com.cylara.data.model.api.bff.analytics.VideoPreviewAnalytics;

import videopreview.VideoPreviewAnalyticsProvider;

public class BrandTileItem extends Item implements VideoPreviewAnalyticsProvider {

    @SerializedName("data")
    private BrandTile brandTile;

    public BrandTile getBrandTile() {
        return brandTile;
    }

    public void setBrandTile(BrandTile brandTile) {
        this.brandTile = brandTile;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BrandTileItem;
    }

    @Override
    public VideoPreviewAnalytics getVideoPreviewAnalyticsData() {
        VideoPreviewAnalytics analytics;
        if(brandTile != null) {
            analytics = new VideoPreviewAnalytics(
                    "",
                    "",
                    "",
                    "",
                    brandTile.getV4ID(),
                    null,
                    "",
                    ""
            );
        } else {
            analytics = new VideoPreviewAnalytics();
        }
        return analytics;
    }
}
