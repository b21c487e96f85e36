/*
 * Data-binding adapter for the onboarding category grid. On the first call it builds a
 * SelectableAdapter with the category item type, attaches a grid layout whose column count comes
 * from resources, and adds spacing decoration. Later calls reuse that adapter. When the section
 * has items, they replace the adapter's list and the grid replays its layout animation with a
 * fade-in.
 */
package com.cylara.commonui.components.ui.onboarding.binding;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.onboarding.adapter.OnboardingCategoryAdapter;
import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfSection;

import app.adapter2.SelectableAdapter;
import app.adapter2.Callback;

import app.selector.NoOpSelector;

import com.cylara.commonui.R;

import decoration.GridSpacingDecoration;

public class OnboardingCategoryBinding {

    /**
     * Both attributes are passed together, so the layout must set both for this adapter to run.
     */
    @BindingAdapter({"onboardingCategorySections", "categoryEventHandler"})
    public static void bindCategories(
            RecyclerView recyclerView,
            Section sections,
            Callback<CategoryItem> eventHandler
    ) {
        // Any adapter already on this RecyclerView must be a SelectableAdapter, or this cast
        // throws.
        SelectableAdapter<Item> adapter = (SelectableAdapter<Item>) recyclerView.getAdapter();

        int categoryGridColumns = recyclerView.getContext().getResources().getInteger(R.integer.onboarding_categories_grid_columns);

        // Setup runs only while no adapter is attached, so decoration is added once and spacing is
        // not stacked. The event handler from the first call is the one kept; handlers passed on
        // later calls are ignored.
        if (adapter == null) {
            adapter = new SelectableAdapter<>();
            adapter.setSelector(new NoOpSelector());
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), categoryGridColumns));
            adapter.addItemType(new OnboardingCategoryAdapter(eventHandler));
            int horizontalSpacing = (int) recyclerView.getContext().getResources().getDimension(R.dimen.onboarding_category_spacing);
            // Decoration uses the same column count as the layout manager, so spacing lines up
            // with the grid.
            recyclerView.addItemDecoration(new GridSpacingDecoration(categoryGridColumns, horizontalSpacing, true));
            recyclerView.setAdapter(adapter);
        }

        // The section must be a ShelfSection. A null section or an empty item list leaves the
        // previous items in place and plays no animation.
        if (sections != null && ((ShelfSection) sections).getData().getItems().size() > 0) {
            adapter.setItems(((ShelfSection) sections).getData().getItems());
            runLayoutAnimation(recyclerView);
        }
        // Runs on every call, including those that changed nothing, so all visible rows rebind
        // each time.
        adapter.notifyDataSetChanged();

    }

    /**
     * Sets the layout animation, forces a full rebind, then schedules the animation so it plays on
     * the next layout pass, and starts the fade-in alongside it.
     */
    private static void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_onboarding);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        fadeIn(recyclerView);
    }

    private static void fadeIn(final RecyclerView recyclerView) {
        // Starts from fully transparent on every call, so repeated updates restart the 400 ms fade
        // from zero.
        recyclerView.setAlpha(0.0f);
        recyclerView.animate()
                .alpha(1.0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .start();
    }
}
