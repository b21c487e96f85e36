/*
 * Binds a Section whose JSON "data" key holds a DescriptionData. Equality, hashing and toString
 * rest on that data alone.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class DescriptionSection extends Section {
    @SerializedName("data")
    private DescriptionData data;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof DescriptionSection;
    }

    /**
     * The inherited Section fields, such as component and meta, take no part here. Two sections
     * with equal data but different metadata therefore compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        final DescriptionSection other = (DescriptionSection) obj;
        return this.data == null ? other.data == null : this.data.equals(other.data);
    }

    public DescriptionData getData() {
        return data;
    }

    @Override
    public int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public String toString() {
        return "DescriptionSection{" +
                "data=" + data +
                '}';
    }
}
