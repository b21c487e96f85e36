/*
 * Item whose "data" JSON payload maps to a private OnAirNowTile, exposed read-only. canEqual
 * accepts only OnAirNowItem instances.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * On-air-now item whose "data" payload is an OnAirNowTile.
 */
public class OnAirNowItem extends Item {

    @SerializedName("data")
    private OnAirNowTile tile;

    public OnAirNowTile getTile() {
        return tile;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof OnAirNowItem;
    }
}
