/*
 * Turns the flat section list of the all-shows page into ShowsData in a single pass. Category
 * group sections, lazily loaded group sections and the brand tiles found inside brand group
 * sections each go to their own list, in input order. The labels and grids of the first category
 * group then become the per-category map of shows. Sections of any other type are dropped.
 */
package com.cylara.data.model.api.bff.shows;

import com.cylara.data.model.api.bff.BrandSelectableGroupSection;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.LazyLinksSelectableGroupSection;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.SelectableComponentList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the sections of the all-shows page into ShowsData.
 */
public final class ShowsDataHelper {

    /**
     * The class holds only static helpers, and this private constructor prevents instances.
     */
    private ShowsDataHelper() {
    }

    /**
     * Collects the category groups, the lazily loaded brand groups and the brand tiles, and maps
     * the first category group's grids by label. A null list gives empty ShowsData.
     */
    public static ShowsData to(List<Section> sections) {
        List<LinksSelectableGroupSection> links = new ArrayList<>();
        List<LazyLinksSelectableGroupSection> lazyLinks = new ArrayList<>();
        List<BrandTileItem> brandTileItems = new ArrayList<>();
        if (sections != null) {
            for (Section section : sections) {
                // The checks run in this order, so a section that matches more than one type lands
                // only in the first matching list.
                if (section instanceof LinksSelectableGroupSection) {
                    links.add((LinksSelectableGroupSection) section);
                } else if (section instanceof LazyLinksSelectableGroupSection) {
                    lazyLinks.add((LazyLinksSelectableGroupSection) section);
                } else if (section instanceof BrandSelectableGroupSection
                        && ((BrandSelectableGroupSection) section).getData() != null) {
                    List<Item> items = ((BrandSelectableGroupSection) section).getData().getBrandTileItems();
                    if (items != null) {
                        for (Item item : items) {
                            if (item instanceof BrandTileItem) {
                                brandTileItems.add((BrandTileItem) item);
                            }
                        }
                    }
                }
            }
        }
        ShowsData showsData = new ShowsData();
        showsData.setLinksSelectableGroupSections(links);
        showsData.setLazyLinksSelectableGroupSections(lazyLinks);
        showsData.setBrandTileItems(brandTileItems);
        // Only the first category group feeds the map. For example, with groups A and B, only A's
        // labels are mapped. With no category group, the map is empty but not null.
        showsData.setShowsForCategories(links.isEmpty()
                ? new LinkedHashMap<>()
                : createGridBasedOnItsLabel(links.get(0).getData()));
        return showsData;
    }

    /**
     * Maps each label to the grid at the same index, in label order; labels without a grid are
     * skipped.
     */
    public static Map<String, GridSection> createGridBasedOnItsLabel(SelectableComponentList data) {
        // A LinkedHashMap keeps the labels in their incoming order for callers that iterate over
        // them.
        Map<String, GridSection> grids = new LinkedHashMap<>();
        if (data == null || data.getItemLabels() == null || data.getSections() == null) {
            return grids;
        }
        List<String> labels = data.getItemLabels();
        List<Section> sections = data.getSections();
        // The loop stops at the shorter list. For example, 3 labels with 2 sections map at most
        // the first 2 labels.
        for (int i = 0; i < labels.size() && i < sections.size(); i++) {
            if (sections.get(i) instanceof GridSection) {
                // A repeated label replaces the earlier grid but keeps its first position, because
                // re-inserting a key does not change a LinkedHashMap's order.
                grids.put(labels.get(i), (GridSection) sections.get(i));
            }
        }
        return grids;
    }
}
