/*
 * Wraps a series tile as a list item and adds the tile to Item's equality and hash.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * Item whose "data" payload is a SeriesTile.
 */
public class SeriesItem extends Item {

    @SerializedName("data")
    private SeriesTile seriesTile;

    public SeriesTile getSeriesTile() {
        return seriesTile;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SeriesItem;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        SeriesItem that = (SeriesItem) o;
        // A null tile equals only a null tile; otherwise SeriesTile.equals decides, comparing
        // v4ID, title, urlAlias and image.
        return seriesTile != null ? seriesTile.equals(that.seriesTile) : that.seriesTile == null;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (seriesTile != null ? seriesTile.hashCode() : 0);
    }
}
