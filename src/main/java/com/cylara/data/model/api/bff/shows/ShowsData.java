package com.cylara.data.model.api.bff.shows;

import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.LazyLinksSelectableGroupSection;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.Section;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString; equality covers only the lists and
 * the category map, so two instances with different sections still compare equal.
 */
@Data
public class ShowsData {

    // not part of equality or the string form
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private Section section;

    private List<LinksSelectableGroupSection> linksSelectableGroupSections;
    private List<LazyLinksSelectableGroupSection> lazyLinksSelectableGroupSections;
    private List<BrandTileItem> brandTileItems;

    /**
     * Keyed by category name; each value is the grid of shows for that category.
     */
    private Map<String, GridSection> showsForCategories;
}
