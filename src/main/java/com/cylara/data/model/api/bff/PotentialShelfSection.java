/*
 * A Section variant that wraps one PotentialShelfSectionData payload read by Gson from the data
 * key, with equality and hashing taken only from that payload.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class PotentialShelfSection extends Section {

    /**
     * The Java field name differs from the JSON key data, so renaming the field keeps
     * deserialization working, while changing the key would break it.
     */
    @SerializedName("data")
    private PotentialShelfSectionData potentialShelfSectionData;

    public PotentialShelfSection() {
    }

    public PotentialShelfSectionData getPotentialShelfSectionData() {
        return potentialShelfSectionData;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PotentialShelfSection;
    }

    @Override
    public String toString() {
        return "PotentialShelfSection{" +
                "potentialShelfSectionData=" + potentialShelfSectionData +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PotentialShelfSection that = (PotentialShelfSection) o;

        return potentialShelfSectionData != null ? potentialShelfSectionData.equals(that.potentialShelfSectionData) : that.potentialShelfSectionData == null;

    }

    @Override
    public int hashCode() {
        // Returns the payload's hash unchanged, or 0 if data was absent.
        return potentialShelfSectionData != null ? potentialShelfSectionData.hashCode() : 0;
    }
}
