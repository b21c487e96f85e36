/*
 * Holds an image's URL path from a search hit; it is Serializable so brands holding one can be
 * serialized.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image of a search hit, by its URL path.
 */
public class AlgoliaImageObject implements Serializable {

    @SerializedName("path")
    String path;

    public String getPath() {
        return path;
    }
}
