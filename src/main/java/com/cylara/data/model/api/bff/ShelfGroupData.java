/*
 * Gson-mapped component holding a list title and a list of Sections read from "items". Equality
 * and hash code cover both fields.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShelfGroupData extends ComponentData {

    @SerializedName("listTitle")
    private String listTitle;
    /**
     * The "items" key is read as a list of the base Section type.
     */
    @SerializedName("items")
    private List<Section> shelfSections;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof ShelfGroupData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShelfGroupData other = (ShelfGroupData) o;
        if (listTitle != null ? !listTitle.equals(other.listTitle) : other.listTitle != null) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same sections in a
        // different order are not equal.
        return shelfSections != null ? shelfSections.equals(other.shelfSections) : other.shelfSections == null;
    }

    public String getListTitle() {
        return listTitle;
    }

    public List<Section> getShelfSections() {
        return shelfSections;
    }

    @Override
    public int hashCode() {
        int result = listTitle != null ? listTitle.hashCode() : 0;
        // Combines the title and the section list with the 31 multiplier, with null counted as 0.
        return result * 31 + (shelfSections != null ? shelfSections.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShelfGroupData{listTitle='" + listTitle + "', shelfSections=" + shelfSections + "}";
    }
}
