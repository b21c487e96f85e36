/*
 * Holds a search hit's video fields as Gson reads them. AlgoliaHitMapper copies mpxGuid into the
 * Video's guid, and a missing "locked" key reads as false.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

/**
 * The video of a search hit.
 */
public class AlgoliaVideo {

    @SerializedName("mpxGuid")
    String mpxGuid;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("locked")
    boolean locked;
    @SerializedName("brand")
    AlgoliaBrand brand;

    public String getMpxGuid() {
        return mpxGuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isLocked() {
        return locked;
    }

    public AlgoliaBrand getBrand() {
        return brand;
    }
}
