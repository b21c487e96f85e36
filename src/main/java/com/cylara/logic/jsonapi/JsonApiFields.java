/*
 * Maps a Resource's id, type, entity type and attributes to and from numbered string slots. The
 * attributes go through JSON text so they travel as a plain string. The relationships object has
 * no slot, so it isn't carried.
 */
package com.cylara.logic.jsonapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Reads and sets the fields every Resource carries, for the Parceler wrappers of its subclasses:
 * first the id, second the type, third the entity type, fourth the attributes as JSON text. A
 * Resource holds no id list, so getIds gives null and setIds keeps nothing.
 */
public final class JsonApiFields {

    private JsonApiFields() {
    }

    public static List<String> getIds(Resource resource) {
        return null;
    }

    public static void setIds(Resource resource, List<String> ids) {
    }

    public static String getFirst(Resource resource) {
        return resource.getId();
    }

    public static void setFirst(Resource resource, String value) {
        resource.setId(value);
    }

    public static String getSecond(Resource resource) {
        return resource.getType();
    }

    public static void setSecond(Resource resource, String value) {
        resource.setType(value);
    }

    public static String getThird(Resource resource) {
        return resource.getEntityType();
    }

    public static void setThird(Resource resource, String value) {
        resource.setEntityType(value);
    }

    public static String getFourth(Resource resource) {
        JsonObject attributes = resource.getAttributes();
        // Attributes {"title":"A"} come out as the text {"title":"A"}, which setFourth parses back
        // into an equal object; null maps to null both ways.
        return attributes == null ? null : attributes.toString();
    }

    public static void setFourth(Resource resource, String value) {
        // The text must hold a JSON object: JsonParser throws on malformed text, and
        // getAsJsonObject throws on an array or a primitive.
        resource.setAttributes(value == null ? null : JsonParser.parseString(value).getAsJsonObject());
    }
}
