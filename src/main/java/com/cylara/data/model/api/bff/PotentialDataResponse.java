/*
 * Gson-mapped response in which "data" holds a VideosSection, whose "videosSection" key in turn
 * holds a Section. The outer class defines equality and hash code over its one field, but the
 * nested class does not.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PotentialDataResponse implements Serializable {
    @SerializedName("data")
    private VideosSection potentialData;

    protected boolean canEqual(Object o) {
        return o instanceof PotentialDataResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PotentialDataResponse other = (PotentialDataResponse) o;
        // VideosSection does not override equals, so two responses compare equal only when they
        // share the same VideosSection instance or both hold null.
        return potentialData != null ? potentialData.equals(other.potentialData) : other.potentialData == null;
    }

    public VideosSection getPotentialData() {
        return potentialData;
    }

    @Override
    public int hashCode() {
        return potentialData != null ? potentialData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BffResponsePotentialData{potentialData=" + potentialData + "}";
    }

    /**
     * As a non-static inner class, each VideosSection holds a reference to its enclosing response,
     * and Java serialization writes that enclosing object along with it.
     */
    public class VideosSection implements Serializable {

        @SerializedName("videosSection")
        Section shelfSection;

        protected boolean canEqual(Object o) {
            return o instanceof VideosSection;
        }

        public Section getShelfSection() {
            return shelfSection;
        }
    }
}
