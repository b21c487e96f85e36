/*
 * Section subtype whose JSON "data" object becomes a SmartTileData payload read through a getter.
 * As in SlideshowSection, equality and hashing combine Section's result with the payload.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class SmartTileSection extends Section {
    @SerializedName("data")
    private SmartTileData data;

    public SmartTileData getData() {
        return data;
    }

    public SmartTileSection() {
    }


    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmartTileSection;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Section's own equality is checked before the payload, so both must agree for two
        // sections to be equal.
        if (!super.equals(o)) return false;
        final SmartTileSection other = (SmartTileSection) o;
        final Object this$data = this.data;
        final Object other$data = other.data;
        if (this$data == null ? other$data != null : !this$data.equals(other$data))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Starting from super.hashCode() keeps the hash in line with equals, which also needs
        // super.equals. The payload hash, or 0 when it is null, is then added after multiplying by
        // 31.
        int result = super.hashCode();
        final Object $data = this.data;
        result = result * PRIME + ($data == null ? 0 : $data.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmartTileSection{" +
                "data=" + data +
                '}';
    }
}
