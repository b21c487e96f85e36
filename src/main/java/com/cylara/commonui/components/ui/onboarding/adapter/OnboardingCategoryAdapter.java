/*
 * Adapter item type for onboarding category tiles. It matches any CategoryItem regardless of
 * position, inflates the category row layout, and binds the item and a shared event handler into
 * the row. It marks the row activated when the activity-scoped OnboardingViewModel lists the
 * tile's machine name among selected categories.
 */
package com.cylara.commonui.components.ui.onboarding.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;

import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.Item;

import app.adapter2.Callback;
import app.adapter2.ItemType;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

public class OnboardingCategoryAdapter implements ItemType<ViewDataBinding, Item> {
    /**
     * One handler, passed in at construction, is shared by every row this type binds.
     */
    private Callback<CategoryItem> eventHandler;

    @Override
    public int getLayoutId() {
        return R.layout.list_item_onboarding_category;
    }

    public OnboardingCategoryAdapter(Callback<CategoryItem> eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void bind(ViewDataBinding binding, Item itemData, Callback<Item> onItemClick) {
        // The root view's context must be a ViewModelStoreOwner, or the cast below throws.
        // ViewModelProvider returns the instance already held by that owner, so every row reads
        // the same selection set.
        binding.setVariable(BR.item, itemData);
        binding.setVariable(BR.eventHandler, eventHandler);
        // The tile shows as picked while the onboarding's view model holds its pick (on a return to the step, in a
        // recycled row too); a tap toggles both.
        binding.getRoot().setActivated(new ViewModelProvider((ViewModelStoreOwner) binding.getRoot().getContext())
                .get(OnboardingViewModel.class).getSelectedCategories().contains(((CategoryItem) itemData).getOnboardingCategoryTile().getMachineName()));
    }

    @Override
    public boolean matches(Item item, int position) {
        // Position is ignored; the class alone decides.
        return item instanceof CategoryItem;
    }
}
