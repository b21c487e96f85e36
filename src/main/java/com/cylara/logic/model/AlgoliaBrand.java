/*
 * Holds a brand for search hits and series tiles. It is Serializable so it can go through Java
 * serialization, which is why its logo type is Serializable too.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The brand a show belongs to, as mapped from a series tile or read from a search hit.
 */
public class AlgoliaBrand implements Serializable {

    @SerializedName("title")
    String title;
    @SerializedName("displayTitle")
    String displayTitle;
    @SerializedName("whiteBrandLogo")
    AlgoliaImageObject whiteBrandLogo;
    // The white logo's URL as given by a series tile.
    String whiteBrandLogoMapped;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public AlgoliaImageObject getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    /** A search hit shows the brand's logo once the brand has one. */
    public boolean shouldShowBrandLogo() {
        return whiteBrandLogo != null && whiteBrandLogo.getPath() != null;
    }

    public String getWhiteBrandLogoMapped() {
        return whiteBrandLogoMapped;
    }

    public void setWhiteBrandLogoMapped(String whiteBrandLogoMapped) {
        this.whiteBrandLogoMapped = whiteBrandLogoMapped;
    }
}
