/*
 * Builds a resource of type "watches" from a Video, copying the video's title and progress
 * fraction into final fields when it is constructed, so later changes to the video do not reach
 * it. getAsJsonObject turns these two values into a new attributes object on each call.
 */
package com.cylara.logic.model;

import com.google.gson.JsonObject;
import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "watches" resource: a video the viewer watched. */
public class Watches extends Resource {

    private final String title;
    private final float percentViewed;

    public Watches(Video video) {
        setType("watches");
        title = video.getTitle();
        percentViewed = video.getProgressPercentFloat();
    }

    /** The watch's attributes: the title of the video watched and how much of it (a fraction). */
    public JsonObject getAsJsonObject() {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("title", title);
        attributes.addProperty("percentViewed", percentViewed);
        return attributes;
    }
}
