/*
 * Item carrying a SmartTileData payload. Only canEqual is overridden, so equality and hashing come
 * from Item and ignore data.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * Smart tile item whose "data" payload is a SmartTileData.
 */
public class SmartTileItem extends Item {

    @SerializedName("data")
    private SmartTileData data;

    public SmartTileData getData() {
        return data;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmartTileItem;
    }
}
