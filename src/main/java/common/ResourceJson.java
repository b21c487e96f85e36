/*
 * Static helpers for the JSON:API Resource type. toJson is the only one that builds output: it
 * wraps a single resource as the primary data of a new document.
 */
package common;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.cylara.logic.jsonapi.Resource;

/**
 * Helpers for the user-data (JSON:API) resources.
 */
public final class ResourceJson {

    private ResourceJson() {
    }

    /** The id user data is kept under when no account is signed in: the device's Android id. */
    public static String getFallbackId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether a related resource was given: a resource that is absent has no value. */
    public static boolean hasValue(Resource resource) {
        return resource != null;
    }

    /** A JSON:API document holding the resource: {"data": {type, id, attributes, relationships}}. */
    public static JsonObject toJson(Resource resource) {
        JsonObject data = new JsonObject();
        data.addProperty("type", resource.getType());
        data.addProperty("id", resource.getId());
        // Missing attributes or relationships are left out rather than written as JSON null. Type
        // and id are always written, and Gson stores a null string for either one as JSON null.
        if (resource.getAttributes() != null) {
            data.add("attributes", resource.getAttributes());
        }
        if (resource.getRelationships() != null) {
            data.add("relationships", resource.getRelationships());
        }
        JsonObject document = new JsonObject();
        document.add("data", data);
        return document;
    }
}
