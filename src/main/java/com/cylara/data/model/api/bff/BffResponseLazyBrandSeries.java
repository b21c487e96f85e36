/*
 * Holds a deserialized response with a data payload and an errors list, which Gson maps from the
 * JSON keys "data" and "errors". The nested data type carries one LinksSelectableGroupSection read
 * from "brandTitleCategories". Callers reach it through
 * getData().getLinksSelectableGroupSection().
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BffResponseLazyBrandSeries implements Serializable {
    @SerializedName("data")
    private BrandTitleCategoriesData data;
    @SerializedName("errors")
    private List<Object> errors;

    protected boolean canEqual(Object other) {
        return other instanceof BffResponseLazyBrandSeries;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance.
     * For each field, null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        final BffResponseLazyBrandSeries other = (BffResponseLazyBrandSeries) obj;
        if (this.data == null ? other.data != null : !this.data.equals(other.data)) return false;
        if (this.errors == null ? other.errors != null : !this.errors.equals(other.errors)) return false;
        return true;
    }

    public BrandTitleCategoriesData getData() {
        return data;
    }

    public List<Object> getErrors() {
        return errors;
    }

    @Override
    public int hashCode() {
        // Mixes the two fields in the order equals checks them. With both null the hash is 0, and
        // with only data null it equals errors.hashCode().
        int result = this.data == null ? 0 : this.data.hashCode();
        result = result * 31 + (this.errors == null ? 0 : this.errors.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BffResponseLazyBrandSeries{" +
                "data=" + data +
                ", errors=" + errors +
                '}';
    }

    /**
     * Has no equals of its own, so the outer equals matches on data only when both responses hold
     * the same instance or both hold null.
     */
    public class BrandTitleCategoriesData implements Serializable {
        @SerializedName("brandTitleCategories")
        private LinksSelectableGroupSection linksSelectableGroupSection;

        protected boolean canEqual(Object other) {
            return other instanceof BrandTitleCategoriesData;
        }

        public LinksSelectableGroupSection getLinksSelectableGroupSection() {
            return linksSelectableGroupSection;
        }
    }
}
