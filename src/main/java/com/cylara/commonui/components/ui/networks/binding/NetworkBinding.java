/*
 * Data-binding adapter that fills a RecyclerView grid of brand tiles from page sections. The first
 * bind builds the adapter, grid layout and spacing, and later binds reuse them. It expects exactly
 * one GridSection, tags each of its items with analytics, and then refreshes the view.
 */
package com.cylara.commonui.components.ui.networks.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.networks.adapter.NetworkAdapter;
import com.cylara.data.model.api.bff.AnalyticsData;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.Section;

import app.adapter2.SelectableAdapter;
import app.adapter2.Callback;


import logging.Logger;

import decoration.GridSpacingDecoration;

import com.cylara.commonui.R;

import java.util.List;

public class NetworkBinding {

    @BindingAdapter({"networkSections", "eventHandler"})
    public static void bindNetworkSections(RecyclerView recyclerView, List<Section> sections, Callback<BrandTileItem> callback) {
        // Any adapter already on this view must be a SelectableAdapter, or this cast throws
        // ClassCastException.
        SelectableAdapter<Item> adapter = (SelectableAdapter<Item>) recyclerView.getAdapter();
        final int columns = recyclerView.getContext().getResources().getInteger(R.integer.all_shows_grid_columns);

        // A null adapter marks the first bind, so the setup runs only once; repeating it on each
        // rebind would add another spacing decoration every time.
        if (adapter == null) {
            adapter = new SelectableAdapter<>();
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
            adapter.addItemType(new NetworkAdapter(callback));
            adapter.setEvents(new Callback<>());
            final int spacing = (int) (recyclerView.getContext().getResources().getDimension(R.dimen.network_spacing));
            recyclerView.addItemDecoration(new GridSpacingDecoration(columns, spacing, true));
            recyclerView.setAdapter(adapter);
        }

        if (sections != null) {
            int numberOfSections = sections.size();

            // Zero sections or more than one throw IllegalStateException, while a null list skips
            // this block entirely.
            if(numberOfSections != 1) {
                throw new IllegalStateException("Currently only supporting BONANZA size == 0");
            }

            final Section section = sections.get(0);

            if (section instanceof GridSection) {
                final List<Item> items = ((GridSection)section).getGridData().getItems();

                // Each item's analytics record its 0-based index, how many rows lie above it and,
                // as a shelf's items do, the grid's analytics as their parent.
                for (int i = 0; i < items.size(); i++) {
                    AnalyticsData analyticsData = items.get(i).getAnalyticsData();
                    analyticsData.setPositionIndex(i);
                    analyticsData.setParentAnalyticsData(section.getAnalyticsData());
                    analyticsData.setContentAboveCount((i +1) / columns); // based on the 1-based position
                }
                adapter.setItems(items);

            } else {
                // For a non-grid section, the adapter keeps whatever items it already had.
                Logger.warn("NetworkBinding", "[bind] unexpected section type: %s",
                        section != null ? section.getClass().getName() : null);

            }
        }
        // Runs even when sections is null or not a grid, redrawing the current items.
        adapter.notifyDataSetChanged();
    }
}
