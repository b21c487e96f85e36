/*
 * Lets a hypermedia body of any JSON shape pass through Gson as a single string, and writes that
 * string back out as JSON.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.cylara.data.model.api.bff.hypermedia.HyperMediaBody;

import java.io.IOException;

/**
 * Keeps a hypermedia body as raw JSON text, whatever its shape, and writes it back unchanged.
 */
public class HyperMediaBodyTypeAdapter extends TypeAdapter<HyperMediaBody> {

    @Override
    public void write(JsonWriter out, HyperMediaBody value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // jsonValue writes the stored text verbatim, without parsing or checking it.
            out.jsonValue(value.getJson());
        }
    }

    @Override
    public HyperMediaBody read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // parseReader consumes exactly one value, whether object, array or primitive, and leaves
        // the reader at the next field. toString gives compact JSON, so the original whitespace is
        // lost.
        JsonElement element = JsonParser.parseReader(in);
        return new HyperMediaBody(element.toString());
    }
}
