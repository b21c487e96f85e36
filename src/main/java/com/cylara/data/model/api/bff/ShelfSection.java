/*
 * Section subtype whose "data" key holds a ShelfSectionContent. Equality first defers to Section
 * and then compares that content.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class ShelfSection extends Section {
    @SerializedName("data")
    private ShelfSectionContent data;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof ShelfSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Section.equals runs before the data check, so inherited state must also match.
        if (!super.equals(o)) {
            return false;
        }
        ShelfSection other = (ShelfSection) o;
        return data != null ? data.equals(other.data) : other.data == null;
    }

    public ShelfSectionContent getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Mixes the parent's hash with the content's, counting null content as 0.
        return super.hashCode() * 31 + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShelfSection{data=" + data + "}";
    }
}
