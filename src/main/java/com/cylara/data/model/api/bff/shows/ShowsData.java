/*
 * Holds the decoded content of a shows page: one section, two lists of selectable link groups, a
 * list of brand tiles and a map from a string key to a grid section. Each setter stores the
 * reference it is given and each getter returns that same reference, with no copying, null checks
 * or validation. Any field may therefore be null until it is set.
 */
package com.cylara.data.model.api.bff.shows;

import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.LazyLinksSelectableGroupSection;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.Section;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * equals, hashCode and toString cover only the lists and the category map, so two instances with
 * different sections still compare equal.
 */
public class ShowsData {

    // not part of equality or the string form
    private Section section;

    private List<LinksSelectableGroupSection> linksSelectableGroupSections;
    private List<LazyLinksSelectableGroupSection> lazyLinksSelectableGroupSections;
    private List<BrandTileItem> brandTileItems;

    /**
     * Keys are plain strings and each value is a whole grid section. Equality on this field uses
     * Map.equals, which compares entries and ignores iteration order.
     */
    private Map<String, GridSection> showsForCategories;

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public List<LinksSelectableGroupSection> getLinksSelectableGroupSections() {
        return linksSelectableGroupSections;
    }

    public void setLinksSelectableGroupSections(List<LinksSelectableGroupSection> linksSelectableGroupSections) {
        this.linksSelectableGroupSections = linksSelectableGroupSections;
    }

    public List<LazyLinksSelectableGroupSection> getLazyLinksSelectableGroupSections() {
        return lazyLinksSelectableGroupSections;
    }

    public void setLazyLinksSelectableGroupSections(List<LazyLinksSelectableGroupSection> lazyLinksSelectableGroupSections) {
        this.lazyLinksSelectableGroupSections = lazyLinksSelectableGroupSections;
    }

    public List<BrandTileItem> getBrandTileItems() {
        return brandTileItems;
    }

    public void setBrandTileItems(List<BrandTileItem> brandTileItems) {
        this.brandTileItems = brandTileItems;
    }

    public Map<String, GridSection> getShowsForCategories() {
        return showsForCategories;
    }

    public void setShowsForCategories(Map<String, GridSection> showsForCategories) {
        this.showsForCategories = showsForCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain ShowsData, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ShowsData that = (ShowsData) o;
        // Objects.equals treats two null fields as equal, so two freshly constructed instances
        // compare equal.
        return Objects.equals(linksSelectableGroupSections, that.linksSelectableGroupSections)
                && Objects.equals(lazyLinksSelectableGroupSections, that.lazyLinksSelectableGroupSections)
                && Objects.equals(brandTileItems, that.brandTileItems)
                && Objects.equals(showsForCategories, that.showsForCategories);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal objects get equal hash
        // codes. A null field contributes 0 to the hash.
        return Objects.hash(linksSelectableGroupSections, lazyLinksSelectableGroupSections, brandTileItems, showsForCategories);
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as the text null.
        return "ShowsData(linksSelectableGroupSections=" + linksSelectableGroupSections
                + ", lazyLinksSelectableGroupSections=" + lazyLinksSelectableGroupSections
                + ", brandTileItems=" + brandTileItems
                + ", showsForCategories=" + showsForCategories + ")";
    }
}
