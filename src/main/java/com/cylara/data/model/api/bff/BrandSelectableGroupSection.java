/*
 * Wraps a BrandSelectableGroupData payload that Gson fills from the JSON key "data", as one kind
 * of Section. Equality, hashing and toString look only at that payload, so nothing declared in
 * Section takes part in them.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class BrandSelectableGroupSection extends Section {

    @SerializedName("data")
    private BrandSelectableGroupData data;

    public void setData(BrandSelectableGroupData data) {
        this.data = data;
    }

    public BrandSelectableGroupData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrandSelectableGroupSection that = (BrandSelectableGroupSection) o;

        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BrandSelectableGroupSection{" +
                "data=" + data +
                '}';
    }

    /**
     * equals here tests for the exact class with getClass and does not call canEqual, which
     * answers true for this class and any subclass.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BrandSelectableGroupSection;
    }
}
