/*
 * Holds the series or movie part of a search hit as Gson reads it. Any missing key leaves its
 * field null, so a missing "brands" gives null, not an empty list.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The series of a search hit: its title, the url alias its show page goes by, title art and brands.
 */
public class AlgoliaSeries {

    @SerializedName("title")
    String title;
    @SerializedName("urlAlias")
    String urlAlias;
    @SerializedName("titleArt")
    AlgoliaImageObject titleArt;
    @SerializedName("brands")
    ArrayList<AlgoliaBrand> brands;

    public String getTitle() {
        return title;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    public AlgoliaImageObject getTitleArt() {
        return titleArt;
    }

    public ArrayList<AlgoliaBrand> getBrands() {
        return brands;
    }
}
