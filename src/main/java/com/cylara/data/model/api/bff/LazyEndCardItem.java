/*
 * Item whose "data" payload is a LazyComponentData, parcelled by its Parceler wrapper. The field
 * is package-visible so that wrapper can set it directly.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * End card item that names the query which loads the end card later.
 */
@Parcel
public class LazyEndCardItem extends Item {

    @SerializedName("data")
    LazyComponentData lazyEndCardData;

    public LazyComponentData getLazyEndCardData() {
        return lazyEndCardData;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof LazyEndCardItem;
    }
}
