/*
 * Binds a Section whose JSON "data" key holds a SelectableComponentList. Unlike DescriptionSection
 * and GuideSection, it folds the inherited Section fields into equality and hashing.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class TabsSelectableGroupSection extends Section {
    @SerializedName("data")
    private SelectableComponentList data;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TabsSelectableGroupSection;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        // Runs Section.equals first, so component, meta and the other base fields must match
        // before data is compared.
        if (!super.equals(obj)) return false;

        final TabsSelectableGroupSection other = (TabsSelectableGroupSection) obj;
        return this.data == null ? other.data == null : this.data.equals(other.data);
    }

    public SelectableComponentList getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Starts from the Section hash so that it stays consistent with equals, then mixes in
        // data.
        int result = super.hashCode();
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TabsSelectableGroupSection{" +
                "data=" + data +
                '}';
    }
}
