/*
 * Used by ItemTypeAdapterFactory to choose a subclass from the "component" value of a parsed JSON
 * object.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads the "component" key that selects the class of a section or an item.
 */
final class ComponentHelper {

    private ComponentHelper() {
    }

    /**
     * The component string, or null when the key is missing, null or not a string.
     */
    static String getComponent(JsonObject jsonObject) {
        JsonElement component = jsonObject.get("component");
        if (component == null || !component.isJsonPrimitive()) {
            return null;
        }
        // A numeric or boolean component comes back as its text, so 5 reads as "5".
        return component.getAsString();
    }
}
