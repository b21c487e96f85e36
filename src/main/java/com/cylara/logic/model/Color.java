/*
 * Holds a show's theme colours as hex strings. It is Serializable, along with its nested Tones,
 * because the show's parcel wrapper writes it with writeSerializable.
 */
package com.cylara.logic.model;

import java.io.Serializable;

/**
 * A show's colours for the dark and the light theme.
 */
public class Color implements Serializable {

    public Tones dark;
    public Tones light;

    /**
     * Colours for a show that gives none of its own: opaque black in both themes.
     */
    public static Color createDefault() {
        Color color = new Color();
        color.dark = new Tones(0xFF000000);
        color.light = new Tones(0xFF000000);
        return color;
    }

    public static class Tones implements Serializable {

        // As "#AARRGGBB", the form android.graphics.Color.parseColor reads.
        public String primary;

        public Tones(int color) {
            // %08X keeps all eight hex digits of the int, alpha first, so 0xFF000000 becomes
            // "#FF000000".
            primary = String.format("#%08X", color);
        }
    }
}
