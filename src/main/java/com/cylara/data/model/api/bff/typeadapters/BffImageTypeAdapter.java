/*
 * Maps between a bare image URL string and BffImage in both directions, with JSON null on both
 * sides standing for a null image.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.cylara.data.model.api.bff.BffImage;

import java.io.IOException;

/**
 * Reads an image URL string into a {@link BffImage} and writes it back as that string.
 */
public class BffImageTypeAdapter extends TypeAdapter<BffImage> {

    @Override
    public void write(JsonWriter out, BffImage value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A BffImage whose URL is null is written as JSON null, because
            // JsonWriter.value(String) writes null for a null string.
            out.value(value.getImageUrl());
        }
    }

    @Override
    public BffImage read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any string, even an empty one, becomes a BffImage. A numeric token is also accepted,
        // since nextString returns its text.
        return new BffImage(in.nextString());
    }
}
