/*
 * Section whose "data" JSON payload is kept as a LazyComponentData and exposed read-only. canEqual
 * accepts only LazyGrid instances and their subclasses.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * A grid's next page, loaded later with the query its data names.
 */
public class LazyGrid extends Section {

    @SerializedName("data")
    private LazyComponentData lazyComponentData;

    public LazyComponentData getLazyComponentData() {
        return lazyComponentData;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof LazyGrid;
    }
}
