/*
 * Wraps a LazyComponentList that Gson reads from the JSON key "data", as a Section subtype whose
 * equals, hashCode and toString depend on that list alone and on nothing declared in Section.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class LazyLinksSelectableGroupSection extends Section {

    @SerializedName("data")
    private LazyComponentList data;

    public void setData(LazyComponentList data) {
        this.data = data;
    }

    public LazyComponentList getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LazyLinksSelectableGroupSection that = (LazyLinksSelectableGroupSection) o;

        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LazyLinksSelectableGroupSection{" +
                "data=" + data +
                '}';
    }

    /**
     * Not consulted by this class's equals, which compares getClass results instead; it accepts
     * this class and any subclass.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof LazyLinksSelectableGroupSection;
    }
}
