/*
 * Converts between colour strings and BffColor through Android's Color.parseColor, and turns
 * unreadable input into null instead of an error.
 */
package com.cylara.data.model.api.bff.typeadapters;

import android.graphics.Color;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.cylara.data.model.api.bff.BffColor;

import java.io.IOException;

/**
 * Reads a colour string such as "#1A1A1A" into a {@link BffColor}; an empty or unparsable string
 * reads as null. Writes the colour back as "#AARRGGBB".
 */
public class BffColorTypeAdapter extends TypeAdapter<BffColor> {

    @Override
    public void write(JsonWriter out, BffColor value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // %08X prints the colour int as eight hex digits with alpha first. For example, opaque
            // red 0xFFFF0000 is written as "#FFFF0000".
            out.value(String.format("#%08X", value.getColor()));
        }
    }

    @Override
    public BffColor read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String value = in.nextString();
        try {
            return new BffColor(Color.parseColor(value));
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }
}
