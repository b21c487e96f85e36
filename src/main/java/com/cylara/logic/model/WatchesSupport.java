/*
 * Makes a resource that is typed "watches" at construction, and whose getAsJsonObject returns a
 * new, empty attributes object on every call.
 */
package com.cylara.logic.model;

import com.google.gson.JsonObject;
import com.cylara.logic.jsonapi.Resource;

import app.watches.SupportVideo;

/**
 * The attributes of a watch recorded for a video known only by its id: none beyond its
 * relationships.
 */
public class WatchesSupport extends Resource {

    public WatchesSupport(SupportVideo supportVideo) {
        setType("watches");
    }

    public JsonObject getAsJsonObject() {
        return new JsonObject();
    }
}
