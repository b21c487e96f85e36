/*
 * Section subtype whose JSON "data" object is read into a LazyShelfSectionData and exposed through
 * a getter. equals and hashCode consider only that payload and do not call Section's own equals or
 * hashCode.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class LazyShelfSection extends Section {

    /**
     * The field is filled only by Gson, and it stays null when the "data" key is missing.
     */
    @SerializedName("data")
    private LazyShelfSectionData lazyShelfSectionData;

    public LazyShelfSectionData getLazyShelfSectionData() {
        return lazyShelfSectionData;
    }

    public LazyShelfSection() {
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof LazyShelfSection;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // After the exact-class check only lazyShelfSectionData is compared, so anything that
        // Section itself would compare plays no part here.
        if (o == null || getClass() != o.getClass()) return false;
        final LazyShelfSection other = (LazyShelfSection) o;
        final Object this$lazyShelfSectionData = this.lazyShelfSectionData;
        final Object other$lazyShelfSectionData = other.lazyShelfSectionData;
        if (this$lazyShelfSectionData == null ? other$lazyShelfSectionData != null : !this$lazyShelfSectionData.equals(other$lazyShelfSectionData))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        final Object $lazyShelfSectionData = this.lazyShelfSectionData;
        // The seed is 0 rather than super.hashCode(), matching equals, so the hash equals the
        // payload's hash, or 0 when it is null.
        result = result * PRIME + ($lazyShelfSectionData == null ? 0 : $lazyShelfSectionData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LazyShelfSection{" +
                "lazyShelfSectionData=" + lazyShelfSectionData +
                '}';
    }
}
