/*
 * Binds a Section whose JSON "data" key holds a GuideData, exposed as getGuideData. Its equals,
 * hashCode and toString read only that field.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class GuideSection extends Section {
    @SerializedName("data")
    private GuideData guideData;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GuideSection;
    }

    /**
     * Only guideData is compared, and the inherited Section fields do not count. Null on both
     * sides counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        final GuideSection other = (GuideSection) obj;
        return this.guideData == null ? other.guideData == null : this.guideData.equals(other.guideData);
    }

    public GuideData getGuideData() {
        return guideData;
    }

    @Override
    public int hashCode() {
        // Yields 0 when guideData is null.
        return this.guideData == null ? 0 : this.guideData.hashCode();
    }

    @Override
    public String toString() {
        return "GuideSection{" +
                "guideData=" + guideData +
                '}';
    }
}
