/*
 * Data-binding adapter for the onboarding favourites grid. The first call attaches an ItemAdapter
 * with the favourite item binder, a fixed-size grid using the all-shows column count, and vertical
 * spacing decoration. Later calls reuse it. A non-empty show list is passed to updateItems and
 * followed by a layout animation and fade-in; null or empty input changes nothing.
 */
package com.cylara.commonui.components.ui.onboarding.binding;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.allshows.helper.ShowsTilesVerticalSpaceItemDecoration;
import com.cylara.commonui.components.ui.onboarding.adapter.OnboardingFavoriteAdapter;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SeriesItem;

import app.adapter2.Callback;
import app.adapter2.ItemAdapter;

import java.util.List;

import com.cylara.commonui.R;

public class OnboardingFavoriteBinding {

    @BindingAdapter({"onboardingShowItems", "favoriteListEventHandler"})
    public static void bindFavorites(RecyclerView recyclerView, final List<Item> shows, Callback<SeriesItem> onFavoriteClicked) {
        // An adapter already on this RecyclerView must be an ItemAdapter, or this cast throws.
        ItemAdapter<Item> favoriteSeriesItemItemAdapter = (ItemAdapter<Item>) recyclerView.getAdapter();
        // Runs only while no adapter is attached, so the decoration is added once. The click
        // handler from the first call is kept, and later handlers are ignored.
        if (favoriteSeriesItemItemAdapter == null) {
            favoriteSeriesItemItemAdapter = new ItemAdapter<>();
            favoriteSeriesItemItemAdapter.addItemType(new OnboardingFavoriteAdapter(onFavoriteClicked));
            int cardsPerRow = recyclerView.getContext().getResources()
                    .getInteger(R.integer.all_shows_grid_columns);

            // Tells RecyclerView that its own size does not depend on adapter contents, so item
            // changes do not resize the list.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), cardsPerRow));
            recyclerView.addItemDecoration(new ShowsTilesVerticalSpaceItemDecoration());
            recyclerView.setAdapter(favoriteSeriesItemItemAdapter);
        }

        // A null or empty list keeps the current items and skips the animation.
        if (shows != null && shows.size() > 0) {
            favoriteSeriesItemItemAdapter.updateItems(shows);
            runLayoutAnimation(recyclerView);
        }

    }

    private static void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_shows);
        recyclerView.setLayoutAnimation(controller);
        // A full rebind right after the update makes every row take part in the scheduled layout
        // animation.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        fadeIn(recyclerView);
    }

    private static void fadeIn(final RecyclerView recyclerView) {
        // Resets to transparent before each 400 ms fade, so every refresh with items fades in
        // again.
        recyclerView.setAlpha(0.0f);
        recyclerView.animate()
                .alpha(1.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .start();
    }
}
