package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The series of a search hit: its title, title art and brands.
 */
public class AlgoliaSeries {

    @SerializedName("title")
    String title;
    @SerializedName("titleArt")
    AlgoliaImageObject titleArt;
    @SerializedName("brands")
    ArrayList<AlgoliaBrand> brands;

    public String getTitle() {
        return title;
    }

    public AlgoliaImageObject getTitleArt() {
        return titleArt;
    }

    public ArrayList<AlgoliaBrand> getBrands() {
        return brands;
    }
}
