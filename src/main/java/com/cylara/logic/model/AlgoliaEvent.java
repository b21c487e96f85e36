/*
 * Holds a live event's title and description as Gson reads them from a search hit; both are null
 * when absent.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

/**
 * The live event of a search hit.
 */
public class AlgoliaEvent {

    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
