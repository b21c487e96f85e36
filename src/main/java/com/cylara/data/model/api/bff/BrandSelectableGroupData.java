/*
 * Gson-mapped component that carries two lists: brand tile items read from "brandItemLabels" and
 * link sections read from "items". Equality and hash code are defined over both lists, so two
 * instances decoded from identical JSON compare equal.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandSelectableGroupData extends ComponentData {

    /**
     * The JSON key differs from the field name, so renaming the field is safe but changing this
     * annotation breaks decoding.
     */
    @SerializedName("brandItemLabels")
    private List<Item> brandTileItems;
    @SerializedName("items")
    private List<LinksSelectableGroupSection> selectableGroupData;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof BrandSelectableGroupData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the check compares exact runtime classes, an instance of any subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrandSelectableGroupData other = (BrandSelectableGroupData) o;
        // Each field comparison is null-safe, so two null lists count as equal, while a null list
        // and an empty list do not.
        if (brandTileItems != null ? !brandTileItems.equals(other.brandTileItems) : other.brandTileItems != null) {
            return false;
        }
        return selectableGroupData != null
                ? selectableGroupData.equals(other.selectableGroupData)
                : other.selectableGroupData == null;
    }

    public List<Item> getBrandTileItems() {
        return brandTileItems;
    }

    public List<LinksSelectableGroupSection> getSelectableGroupData() {
        return selectableGroupData;
    }

    @Override
    public int hashCode() {
        int result = brandTileItems != null ? brandTileItems.hashCode() : 0;
        // Uses the usual 31-multiplier combination, with a null list contributing 0, and it
        // matches the fields used by equals.
        return result * 31 + (selectableGroupData != null ? selectableGroupData.hashCode() : 0);
    }

    public void setBrandTileItems(List<Item> brandTileItems) {
        this.brandTileItems = brandTileItems;
    }

    public void setSelectableGroupData(List<LinksSelectableGroupSection> selectableGroupData) {
        this.selectableGroupData = selectableGroupData;
    }

    @Override
    public String toString() {
        return "BrandSelectableGroupData{brandTileItems=" + brandTileItems + ", selectableGroupData="
                + selectableGroupData + "}";
    }
}
