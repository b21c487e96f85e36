/*
 * Fills a grid RecyclerView from a GridSection's items through data binding. bindGridSection
 * returns early when the section or its item list is missing or empty; otherwise it runs
 * bindAdapter and then configureLayout. The adapter is built once per view, with series and video
 * item-type adapters wired to the view model's tile callbacks, and later binds only replace its
 * items. The layout manager and spacing decoration are added only while no layout manager is set,
 * so binding the same view again does not stack decorations.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.tabsselectablegroupsection;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylara.commonui.components.ui.bffcomponent.adapter.SeriesItemTypeAdapter;
import com.cylara.commonui.components.ui.bffcomponent.adapter.VideoItemTypeAdapter;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.widgets.NBCRecyclerView;
import com.cylara.data.model.api.bff.GridSection;

import app.adapter2.ItemAdapter;

import com.cylara.commonui.R;

import ui.AlternateGroupTvBinding;

public class TabsSelectableGroupBindingAdapter {

    /**
     * Both attributes must be present in the layout binding for this adapter to run, since
     * requireAll defaults to true.
     */
    @BindingAdapter({"bffViewModel", "gridSection"})
    public static void bindGridSection(NBCRecyclerView recyclerView, BffViewModel bffViewModel, GridSection gridSection) {
        // A missing or empty item list returns without touching the view, so an adapter bound
        // earlier keeps showing its old items.
        if (gridSection == null || gridSection.getGridData() == null
                || gridSection.getGridData().getItems() == null || gridSection.getGridData().getItems().isEmpty()) {
            return;
        }

        bindAdapter(recyclerView, gridSection, bffViewModel);

        configureLayout(recyclerView);
    }

    private static void bindAdapter(NBCRecyclerView recyclerView, GridSection gridSection, BffViewModel bffViewModel) {
        // The cast expects any adapter already on the view to be an ItemAdapter installed by this
        // method.
        ItemAdapter listAdapter = (ItemAdapter) recyclerView.getAdapter();

        if (listAdapter == null) {
            listAdapter = new ItemAdapter();

            // Taps on series and video tiles are pushed into the view model's callbacks, where the
            // handlers subscribed in bindData act on them.
            SeriesItemTypeAdapter seriesViewAdapter = new SeriesItemTypeAdapter(bffViewModel.getSeriesTileEvents());
            VideoItemTypeAdapter videoViewAdapter = new VideoItemTypeAdapter(bffViewModel.getVideoTileEvents(), bffViewModel);
            listAdapter.addItemTypeAdapter(seriesViewAdapter);
            listAdapter.addItemTypeAdapter(videoViewAdapter);

            listAdapter.setItems(gridSection.getGridData().getItems());
            // Stable ids are enabled before setAdapter because RecyclerView rejects changing this
            // once the adapter has registered observers.
            listAdapter.setHasStableIds(true);

            recyclerView.setAdapter(listAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        } else {
            // On a rebind the existing adapter and its item-type adapters are kept and only the
            // item list is replaced.
            listAdapter.setItems(gridSection.getGridData().getItems());
        }
    }

    private static void configureLayout(NBCRecyclerView recyclerView) {
        // This guard makes the decoration be added once per view, even though every successful
        // bind reaches this method.
        if (recyclerView.getLayoutManager() == null) {
            int columnCount = recyclerView.getContext().getResources().getInteger(R.integer.shows_column_number);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columnCount));

            int itemSpacing = (int) recyclerView.getContext().getResources().getDimension(R.dimen.show_item_spacing);

            // The decoration gets the same column count as the layout manager, so its spacing
            // lines up with the grid columns.
            recyclerView.addItemDecoration(new AlternateGroupTvBinding(columnCount, itemSpacing, true));
        }
    }
}
