/*
 * Holds one colour as an int and is compared and hashed by that int alone.
 */
package com.cylara.data.model.api.bff;

import org.parceler.Parcel;

import java.io.Serializable;

/**
 * A colour of the BFF payload as an ARGB int. The payload carries it as a "#RRGGBB" string, which
 * BffColorTypeAdapter parses.
 */
@Parcel
public class BffColor implements Serializable {
    /**
     * Package-private so BffColor$$Parcelable can read and assign it directly; making it private
     * would break that class.
     */
    int color;

    public BffColor() {
    }

    public BffColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return color == ((BffColor) o).color;
    }

    @Override
    public int hashCode() {
        return color;
    }

    @Override
    public String toString() {
        // %08X prints all 32 bits as unsigned hex, so -1 shows as #FFFFFFFF and 0xFF336699 as
        // #FF336699.
        return "BffColor{color=" + String.format("#%08X", color) + '}';
    }
}
