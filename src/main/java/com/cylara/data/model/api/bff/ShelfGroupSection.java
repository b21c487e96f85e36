/*
 * Section subtype whose "data" key holds a ShelfGroupData. Equality and hash code include both the
 * inherited Section state and that payload.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class ShelfGroupSection extends Section {

    @SerializedName("data")
    private ShelfGroupData shelfGroupData;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof ShelfGroupSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Section.equals is consulted first, so instances with the same payload still differ if
        // their inherited fields differ.
        if (!super.equals(o)) {
            return false;
        }
        ShelfGroupSection other = (ShelfGroupSection) o;
        return shelfGroupData != null ? shelfGroupData.equals(other.shelfGroupData) : other.shelfGroupData == null;
    }

    public ShelfGroupData getShelfGroupData() {
        return shelfGroupData;
    }

    @Override
    public int hashCode() {
        // Builds on the parent's hash so it stays consistent with the combined equals.
        return super.hashCode() * 31 + (shelfGroupData != null ? shelfGroupData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Only the payload is printed, and inherited Section fields are left out.
        return "ShelfGroupSection{shelfGroupData=" + shelfGroupData + "}";
    }
}
