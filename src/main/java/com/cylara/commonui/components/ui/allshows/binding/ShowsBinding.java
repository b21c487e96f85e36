/*
 * Data-binding adapters for the all-shows screen. They fill a horizontal category list and a
 * horizontal network list, both selectable, and a paginated grid of show tiles, and they animate
 * an underline. Each list adapter builds its RecyclerView setup only when getAdapter() is still
 * null; later calls only push new items and flags, so callbacks passed then are ignored. The
 * selection adapters reuse whatever adapter the list binding installed and do nothing before it
 * exists.
 */
package com.cylara.commonui.components.ui.allshows.binding;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.allshows.adapter.CategoryAdapter;
import com.cylara.commonui.components.ui.allshows.adapter.NetworkAdapter;
import com.cylara.commonui.components.ui.allshows.helper.ShowsItemDecoration;
import com.cylara.commonui.components.ui.allshows.helper.ShowsTilesVerticalSpaceItemDecoration;
import com.cylara.commonui.components.ui.bffcomponent.adapter.SeriesItemTypeAdapter;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SeriesItem;

import app.adapter2.Callback;
import app.adapter2.ItemAdapter;
import app.adapter2.SelectableAdapter;

import com.cylara.commonui.R;

import java.util.List;

public class ShowsBinding {

    /**
     * All three attributes must be set in the layout for data binding to call this, since
     * requireAll defaults to true.
     */
    @BindingAdapter(value = {"categoryItems", "categoryEventHandler", "isFocusable"})
    public static void bindCategoryItems(RecyclerView recyclerView, List<String> categoryItems, Callback<String> callback, boolean isFocusable) {
        // Unchecked cast; null on the first bind, which triggers the one-time setup below.
        SelectableAdapter<String> categoryRecyclerViewAdapter = (SelectableAdapter<String>) recyclerView.getAdapter();
        if (categoryRecyclerViewAdapter == null) {
            categoryRecyclerViewAdapter = new SelectableAdapter<>();
            // The callback is captured only here; a different handler bound later never reaches
            // the adapter.
            categoryRecyclerViewAdapter.setEvents(callback);
            categoryRecyclerViewAdapter.setSelectOnTap(true);
            // Stable ids are the item positions, so selection and item animations follow items
            // across refreshes.
            categoryRecyclerViewAdapter.setHasStableIds(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            CategoryAdapter categoryAdapter = new CategoryAdapter();
            categoryAdapter.setFocusable(isFocusable);
            categoryRecyclerViewAdapter.addItemType(categoryAdapter);

            recyclerView.setAdapter(categoryRecyclerViewAdapter);
            // Added only inside the first-time branch so spacing is not stacked again on every
            // rebind.
            recyclerView.addItemDecoration(new ShowsItemDecoration(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.network_horizontal_spacing)));
        }
        if (categoryItems != null) {
            // The existing row type gets the latest focusable value before the rows are refreshed.
            CategoryAdapter adapter = (CategoryAdapter) categoryRecyclerViewAdapter.findItemType(CategoryAdapter.class);
            if (adapter != null) {
                adapter.setFocusable(isFocusable);
            }
            categoryRecyclerViewAdapter.setItems(categoryItems);
            // Rebinds every row so the new items and flag show at once.
            categoryRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"networkItems", "networkEventHandler", "isFocusable"})
    public static void bindNetworkItems(RecyclerView recyclerView, List<BrandTileItem> networkItems, Callback<BrandTileItem> callback, boolean isFocusable) {
        SelectableAdapter<BrandTileItem> networkTypeListAdapter = (SelectableAdapter<BrandTileItem>) recyclerView.getAdapter();
        if (networkTypeListAdapter == null) {
            networkTypeListAdapter = new SelectableAdapter<>();
            networkTypeListAdapter.setEvents(callback);
            networkTypeListAdapter.setSelectOnTap(true);
            networkTypeListAdapter.setHasStableIds(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            NetworkAdapter networkAdapter = new NetworkAdapter();
            networkAdapter.setFocusable(isFocusable);
            networkTypeListAdapter.addItemType(networkAdapter);
            recyclerView.setAdapter(networkTypeListAdapter);
            recyclerView.addItemDecoration(new ShowsItemDecoration(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.network_horizontal_spacing)));
        }
        if (networkItems != null) {
            // Items go in before the flag here, but notify comes after both, so rows still bind
            // with the new flag.
            networkTypeListAdapter.setItems(networkItems);
            NetworkAdapter adapter = (NetworkAdapter) networkTypeListAdapter.findItemType(NetworkAdapter.class);
            if (adapter != null) {
                adapter.setFocusable(isFocusable);
            }
            networkTypeListAdapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter("selectedCategory")
    public static void bindSelectedCategory(RecyclerView recyclerView, String previousCategory) {
        SelectableAdapter<String> adapter = (SelectableAdapter<String>) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setSelectedItem(previousCategory);
            adapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter("selectedNetwork")
    public static void bindSelectedNetwork(RecyclerView recyclerView, BrandTileItem brandTileItem) {
        SelectableAdapter<BrandTileItem> networkTypeListAdapter = (SelectableAdapter<BrandTileItem>) recyclerView.getAdapter();
        if (networkTypeListAdapter != null) {
            // Found with equals on the adapter's current items.
            int position = networkTypeListAdapter.getItems().indexOf(brandTileItem);
            networkTypeListAdapter.setSelectedItem(brandTileItem);
            // Cast matches the LinearLayoutManager installed by bindNetworkItems.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int diameter = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.network_circle_diameter);
            // Offset that puts the chosen circle in the middle: for a 1080 px wide list and a 200
            // px diameter, 540 - 100 = 440 px from the left edge.
            int targetDistanceFromRecyclerViewCenter = recyclerView.getWidth() / 2 - (diameter / 2);
            // Before the first layout the width is 0, so scrolling is skipped and only the
            // selection is stored.
            if (recyclerView.getWidth() > 0) {
                layoutManager.scrollToPositionWithOffset(position, targetDistanceFromRecyclerViewCenter);
            }
            networkTypeListAdapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter(value = {"showItems", "showListEventHandler", "paginationEventHandler", "dataFromPagination"})
    public static void bindShowItems(RecyclerView recyclerView, List<Item> items, Callback<SeriesItem> showListClickHandler, Callback<Item> paginationEventHandler, boolean dataFromPagination) {
        ItemAdapter<Item> adapter = (ItemAdapter<Item>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new ItemAdapter<>();
            // Show clicks go to the series row type; this handler is captured only on the first
            // bind.
            SeriesItemTypeAdapter seriesItemTypeAdapter = new SeriesItemTypeAdapter(showListClickHandler);
            adapter.addItemType(seriesItemTypeAdapter);
            adapter.setLoadMoreEnabled(true);
            // Pagination events use paginationEventHandler once load-more reaches the end of the
            // list.
            adapter.setItemEvents(paginationEventHandler);
            // Column count comes from a resource, so it can differ by screen configuration.
            int spans = recyclerView.getContext().getResources().getInteger(R.integer.all_shows_grid_columns);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spans));
            recyclerView.addItemDecoration(new ShowsTilesVerticalSpaceItemDecoration());
            recyclerView.setAdapter(adapter);
        }
        if (items != null) {
            // An empty list clears the adapter first, then replaceItems is still called with that
            // empty list.
            if (items.size() == 0) {
                adapter.updateItems(items);
            }
            // A new list (not a page of the current one) asks for its own next page again.
            if (!dataFromPagination) {
                adapter.resetLoadMoreState();
            }
            adapter.replaceItems(items);
            // Only a fresh list replays the entrance animation; appended pages arrive without it.
            if (!dataFromPagination) {
                playLayoutAnimation(recyclerView);
            }
        }
    }

    @BindingAdapter("animateUnderline")
    public static void bindAnimateUnderline(View underlineView, boolean isAnimated) {
        if (underlineView != null) {
            // Cancels any slide still running, so quick toggles start from a clean state.
            underlineView.clearAnimation();
            if (!isAnimated) {
                underlineView.setVisibility(View.GONE);
            } else {
                underlineView.setVisibility(View.VISIBLE);
                // Slides in horizontally from one parent width to the left: with a 400 px parent
                // it starts at -400 px and ends at its laid-out x.
                final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                animation.setDuration(300);
                animation.setInterpolator(new AccelerateInterpolator());
                // setAnimation lets the slide begin when the view is next drawn.
                underlineView.setAnimation(animation);
            }
        }
    }

    private static void playLayoutAnimation(RecyclerView view) {
        // Reloaded on every call so each new list gets the full item animation.
        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), R.anim.layout_animation_shows));
        // Relays out the children so the layout animation has views to run on.
        view.getAdapter().notifyDataSetChanged();
        // Runs the layout animation on the next layout pass rather than right away.
        view.scheduleLayoutAnimation();
        // Runs together with the item animation; the list starts fully transparent and fades in
        // over 400 ms.
        fadeIn(view);
    }

    private static void fadeIn(RecyclerView view) {
        view.setAlpha(0);
        view.animate()
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .start();
    }
}
