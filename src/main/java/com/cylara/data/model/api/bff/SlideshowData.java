/*
 * Holds one component's payload as Gson reads it: a lastModified string and the list under
 * "items". After parsing, only the item list can be replaced, through setItems. Equality and
 * hashing combine both fields and nothing from ComponentData.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlideshowData extends ComponentData {

    @SerializedName("lastModified")
    private String lastModified;

    @SerializedName("items")
    private List<Item> items;

    public String getLastModified() {
        return lastModified;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getItems and alter
     * equals and hashCode.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SlideshowData that = (SlideshowData) o;

        if (lastModified != null ? !lastModified.equals(that.lastModified) : that.lastModified != null)
            return false;
        // List equality goes element by element in order, so the same items in another order make
        // the data unequal; a null list equals only another null list.
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = lastModified != null ? lastModified.hashCode() : 0;
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SlideshowData{" +
                "lastModified='" + lastModified + '\'' +
                ", items=" + items +
                '}';
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SlideshowData;
    }
}
