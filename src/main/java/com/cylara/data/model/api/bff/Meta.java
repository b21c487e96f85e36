/*
 * Holds two names for an item, a machine name and an SEO-friendly name, as Gson reads them, and
 * compares and hashes by both.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable {

    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly, not only Gson.
     */
    @SerializedName("machineName")
    String machineName;

    @SerializedName("seoFriendlyName")
    String seoFriendlyName;

    public String getMachineName() {
        return machineName;
    }

    public String getSeoFriendlyName() {
        return seoFriendlyName;
    }

    @Override
    public String toString() {
        return "Meta{" +
                "machineName='" + machineName + '\'' +
                ", seoFriendlyName='" + seoFriendlyName + '\'' +
                '}';
    }

    protected boolean canEqual(Object other) {
        return other instanceof Meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass of Meta is never equal to a plain Meta.
        if (o == null || getClass() != o.getClass()) return false;

        Meta meta = (Meta) o;

        if (machineName != null ? !machineName.equals(meta.machineName) : meta.machineName != null)
            return false;
        return seoFriendlyName != null ? seoFriendlyName.equals(meta.seoFriendlyName) : meta.seoFriendlyName == null;

    }

    @Override
    public int hashCode() {
        // With machineName "a" (hash 97) and a null seoFriendlyName, the result is 31 * 97 = 3007.
        int result = machineName != null ? machineName.hashCode() : 0;
        result = 31 * result + (seoFriendlyName != null ? seoFriendlyName.hashCode() : 0);
        return result;
    }
}
