/*
 * Turns an image field that arrives either as a bare URL or as an object into an ImageDerivative.
 * A primitive becomes the image URL alone. An object gives its URL from the first usable key and
 * its derivatives. Each derivative goes back through the Gson context, so the adapter registered
 * for Image reads it.
 */
package com.cylara.logic.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cylara.logic.model.Image;
import com.cylara.logic.model.ImageDerivative;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads an image as a plain URL string, or as an object with its URL ("image", "path" or "url")
 * and its "derivatives" (an array, or an object keyed by name, of url/width/height).
 */
public class ImageDerivativeDeserializer implements JsonDeserializer<ImageDerivative> {

    @Override
    public ImageDerivative deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A missing or JSON null field stays null instead of becoming an empty ImageDerivative.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        ImageDerivative imageDerivative = new ImageDerivative();
        if (json.isJsonPrimitive()) {
            // Any primitive is taken as text, so a number comes through as its digits, and
            // setDerivatives isn't called on this path.
            imageDerivative.setImage(json.getAsString());
            return imageDerivative;
        }
        JsonObject object = json.getAsJsonObject();
        // Keys are tried in this order and the first one holding a primitive wins, so
        // {"path":"a.jpg","url":"b.jpg"} gives "a.jpg"; an object or array under "image" is passed
        // over.
        for (String key : new String[]{"image", "path", "url"}) {
            if (object.has(key) && object.get(key).isJsonPrimitive()) {
                imageDerivative.setImage(object.get(key).getAsString());
                break;
            }
        }
        List<Image> derivatives = new ArrayList<>();
        JsonElement derivativesJson = object.get("derivatives");
        if (derivativesJson != null && derivativesJson.isJsonArray()) {
            for (JsonElement element : derivativesJson.getAsJsonArray()) {
                derivatives.add(context.<Image>deserialize(element, Image.class));
            }
        } else if (derivativesJson != null && derivativesJson.isJsonObject()) {
            // The names of a keyed object are dropped and only its values become derivatives; any
            // other kind of "derivatives" value leaves the list empty, and it is still set.
            for (Map.Entry<String, JsonElement> entry : derivativesJson.getAsJsonObject().entrySet()) {
                derivatives.add(context.<Image>deserialize(entry.getValue(), Image.class));
            }
        }
        imageDerivative.setDerivatives(derivatives);
        return imageDerivative;
    }
}
