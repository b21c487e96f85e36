/*
 * Guide row item holding a channel's BrandInfo. equals and hashCode come from Item, so data is not
 * compared.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * One channel row of the live guide; its "data" is the channel's brand info.
 */
public class Stream extends Item {

    @SerializedName("data")
    private BrandInfo data;

    public BrandInfo getData() {
        return data;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof Stream;
    }
}
