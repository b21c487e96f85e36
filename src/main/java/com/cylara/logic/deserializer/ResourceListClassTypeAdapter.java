/*
 * Reads a JSON:API "data" or "included" value into a mutable list of Resource. Each element is
 * deserialized through the Gson context, so whatever adapter that context holds for Resource does
 * the per-object work.
 */
package com.cylara.logic.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.cylara.logic.jsonapi.Resource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "data" or "included" member of a JSON:API document as a list of untyped resources;
 * a single resource object gives a list of one, null an empty list.
 */
public class ResourceListClassTypeAdapter implements JsonDeserializer<List<? extends Resource>> {

    @Override
    public List<? extends Resource> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        List<Resource> resources = new ArrayList<>();
        if (json == null || json.isJsonNull()) {
            return resources;
        }
        // An array gives one entry per element, so [] yields an empty list; any other value,
        // normally one resource object, is wrapped as a list of one.
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                resources.add(context.<Resource>deserialize(element, Resource.class));
            }
        } else {
            resources.add(context.<Resource>deserialize(json, Resource.class));
        }
        return resources;
    }
}
