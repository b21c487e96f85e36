/*
 * Section subtype whose JSON "data" object becomes a SlideshowData payload. Unlike
 * LazyShelfSection, its equals and hashCode include the result of Section's own equals and
 * hashCode as well as the payload.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class SlideshowSection extends Section {
    @SerializedName("data")
    private SlideshowData data;

    public SlideshowData getData() {
        return data;
    }

    public SlideshowSection() {
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SlideshowSection;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals must also agree before the payload is compared, so two slideshows with
        // equal data can still differ through Section.
        if (!super.equals(o)) return false;
        final SlideshowSection other = (SlideshowSection) o;
        final Object this$data = this.data;
        final Object other$data = other.data;
        if (this$data == null ? other$data != null : !this$data.equals(other$data))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        // Seeding with super.hashCode() matches the super.equals call in equals. The payload hash
        // is then folded in as result * 31 plus that hash, or 0 when it is null.
        int result = super.hashCode();
        final Object $data = this.data;
        result = result * PRIME + ($data == null ? 0 : $data.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the payload is printed, and nothing from Section appears.
        return "SlideshowSection{" +
                "data=" + data +
                '}';
    }
}
