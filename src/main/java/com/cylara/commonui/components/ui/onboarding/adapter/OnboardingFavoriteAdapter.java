/*
 * Item binder for the onboarding favourites grid. It matches items whose component type is series
 * tile or movie tile. For SeriesItem instances it stamps the adapter position into the item's
 * analytics data, binds the item and shared event handler, and sets the row activated when the
 * activity-scoped OnboardingViewModel holds the tile's URL alias among selected shows. A matched
 * item that is not a SeriesItem gets no bindings.
 */
package com.cylara.commonui.components.ui.onboarding.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;

import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SeriesItem;

import app.adapter2.Callback;
import app.adapter2.ItemBinder;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

public class OnboardingFavoriteAdapter implements ItemBinder<ViewDataBinding, Item> {
    /**
     * Set once at construction and shared by every bound row.
     */
    private final Callback<SeriesItem> eventHandler;

    public OnboardingFavoriteAdapter(Callback<SeriesItem> eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.onboarding_favorite_series_item;
    }

    @Override
    public void bind(ViewDataBinding binding, Item itemData, Callback<Item> onItemClick, int position) {
        //we should support both ComponentType.SERIES_TILE && ComponentType.MOVIE_TILE
        if (itemData instanceof SeriesItem) {
            // Overwrites the item's analytics position on each bind, so it records the grid index
            // from the latest bind; an item bound at position 5 reports 5.
            itemData.getAnalyticsData().setPosition(position);
            binding.setVariable(BR.seriesItem, itemData);
            // The row context must be a ViewModelStoreOwner for the activated-state lookup below;
            // otherwise the cast throws.
            binding.setVariable(BR.eventHandler, eventHandler);
            // As a category tile: picked while the view model holds the show's pick.
            binding.getRoot().setActivated(new ViewModelProvider((ViewModelStoreOwner) binding.getRoot().getContext())
                    .get(OnboardingViewModel.class).getSelectedShows().contains(((SeriesItem) itemData).getSeriesTile().getUrlAlias()));
        }

    }

    @Override
    public boolean matches(Item itemData) {
        // Matching goes by component type, not by class, so a matched item may still be a type the
        // bind step skips.
        return itemData.getComponent() == Item.ComponentType.SERIES_TILE || itemData.getComponent() == Item.ComponentType.MOVIE_TILE;
    }
}
