/*
 * Lets Gson turn an identity error body into an IdmException while tolerating missing fields.
 */
package com.cylara.authentication.dataaccess.api.adapter;

import com.cylara.authentication.dataaccess.api.exception.IdmException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Reads an identity error body {code, reason, message} into an IdmException.
 */
public class IdmExceptionAdapter implements JsonDeserializer<IdmException> {
    @Override
    public IdmException deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A body that is not an object, such as an array or a bare string, reads as empty: code 0,
        // with reason and message null.
        JsonObject body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        return new IdmException(
                body.has("code") && !body.get("code").isJsonNull() ? body.get("code").getAsInt() : 0,
                string(body, "reason"),
                string(body, "message"));
    }

    private static String string(JsonObject body, String name) {
        // Absent and JSON-null fields both give null, so {"reason":null} and {} read alike.
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }
}
