/*
 * Fills a horizontal RecyclerView with one row of BFF shelf tiles through Android data binding.
 * requireAll is false, so any of the seven attributes may arrive null. Items come from the shelf
 * section when it has an item list; otherwise three placeholder tiles are shown. The first bind on
 * a view builds an ItemAdapter, registers the tile type adapters wired to the given handlers and
 * bffViewModel, and sets up the layout; every later bind only replaces the items in that existing
 * adapter.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffSlideLeadItemViewModel;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.components.ui.brands.carousel.CarouselItemTypeAdapter;
import com.cylara.commonui.components.ui.home.adapter.NetworkHomeTypeAdapter;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.PlaceholderSection;
import com.cylara.data.model.api.bff.items.PlaceholderItem;
import com.cylara.data.model.api.bff.items.ViewAllItem;
import com.cylara.data.model.api.bff.SeriesItem;

import app.adapter2.ItemAdapter;
import app.adapter2.Callback;

import java.util.ArrayList;
import java.util.List;

public class SectionItemsBindingAdapter {

    @BindingAdapter(value = {"shelfSection", "placeholderSection", "seriesItemEventHandler", "videoItemEventHandler",
            "brandTileBindingListEventHandler", "videoStoryItemEventHandler", "bffViewModel"}, requireAll = false)
    public static void bindShelfSections(RecyclerView view, ShelfSection shelfSection,
                                          PlaceholderSection placeholderSection,
                                          Callback<SeriesItem> seriesItemEventHandler,
                                          Callback<VideoItem> videoItemEventHandler,
                                          Callback<BrandTileItem> brandTileBindingListEventHandler,
                                          Callback<VideoStoryItem> videoStoryItemEventHandler,
                                          BffViewModel bffViewModel) {
        // With neither a shelf item list nor a placeholder section there is nothing to show, so
        // the view keeps whatever it displayed before.
        if ((shelfSection == null || shelfSection.getData() == null || shelfSection.getData().getItems() == null) && placeholderSection == null) {
            return;
        }

        // A null adapter marks the first bind on this view; any adapter already set is assumed by
        // this cast to be an ItemAdapter.
        ItemAdapter itemAdapter = (ItemAdapter) view.getAdapter();
        List<Item> items = new ArrayList<>();

        if (shelfSection != null && shelfSection.getData() != null && shelfSection.getData().getItems() != null) {
            // items now refers to the list returned by getItems, so the tile added below goes into
            // that list, not into the empty ArrayList created above.
            items = shelfSection.getData().getItems();

            // Append the view-all tile only once, unless the shelf already ends with one
            if (shelfSection.getData().getViewAllCta() != null && !items.isEmpty() &&
                    !(items.get(items.size() - 1) instanceof ViewAllItem)) {
                // Example: a shelf of 5 items with a view-all CTA becomes 6 items ending in a
                // ViewAllItem. Binding the same shelf again finds that tile last and keeps 6
                // items. An empty shelf gets no tile.
                items.add(new ViewAllItem(shelfSection.getData().getViewAllCta(),
                        shelfSection.getAnalytics()));
            }
        } else if (placeholderSection != null) {
            // Three identical placeholders, built from the same contents, stand in for the row
            // while real items are absent.
            items.add(new PlaceholderItem(placeholderSection.getData().getPlaceholderTypeContents()));
            items.add(new PlaceholderItem(placeholderSection.getData().getPlaceholderTypeContents()));
            items.add(new PlaceholderItem(placeholderSection.getData().getPlaceholderTypeContents()));
        }

        if (itemAdapter == null) {
            itemAdapter = new ItemAdapter();

            itemAdapter.addItemType(new SeriesItemTypeAdapter(seriesItemEventHandler));

            // Carousel tiles are supported only when the view model is the slide-lead kind.
            if (bffViewModel instanceof BffSlideLeadItemViewModel) {
                itemAdapter.addItemType(new CarouselItemTypeAdapter(((BffSlideLeadItemViewModel) bffViewModel)));
            }

            itemAdapter.addItemType(new VideoItemTypeAdapter(videoItemEventHandler, bffViewModel));
            itemAdapter.addItemType(new VideoPlaceholderItemTypeAdapter());
            itemAdapter.addItemType(new SeriesPlaceholderItemTypeAdapter());
            itemAdapter.addItemType(new VideoSportItemTypeAdapter(videoItemEventHandler));

            // Story and brand tile types are registered only when their handlers are present at
            // the first bind; later binds never add them.
            if (videoStoryItemEventHandler != null) {
                itemAdapter.addItemType(new VideoStoryItemTypeAdapter(view.getContext(), videoStoryItemEventHandler));
            }

            if (brandTileBindingListEventHandler != null) {
                itemAdapter.addItemType(new NetworkHomeTypeAdapter(brandTileBindingListEventHandler));
            }

            // Unlike the handlers, bffViewModel is dereferenced here without a check, so the first
            // bind needs it non-null.
            itemAdapter.addItemType(new OnAirNowItemTypeAdapter(bffViewModel.getSectionItemEvents()));
            itemAdapter.addItemType(new SmartTileItemTypeAdapter(bffViewModel.getVideoTileEvents()));
            itemAdapter.addItemType(new PlaylistItemTypeAdapter(bffViewModel.getPlaylistTileEvents()));
            itemAdapter.addItemType(new CysaNixItemTypeAdapter(bffViewModel.getCollectionItemEvents()));
            itemAdapter.addItemType(new ReplayItemTypeAdapter(bffViewModel.getReplayItemEvents()));
            itemAdapter.addItemType(new ViewAllTypeAdapter(bffViewModel.getTrayItemEvents()));

            itemAdapter.replaceItems(items);
            // RecyclerView rejects setHasStableIds once the adapter has observers, so this call
            // must come before setAdapter.
            itemAdapter.setHasStableIds(true);
            view.setAdapter(itemAdapter);
            view.setHasFixedSize(true);
            // Nested scrolling is turned off so that swiping this horizontal row is not dispatched
            // to an enclosing scrolling parent.
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            // With an existing adapter only the data changes; handlers and a bffViewModel passed
            // on this bind do not reach the type adapters already registered.
            itemAdapter.replaceItems(items);
        }
    }
}
