/*
 * Binds a links selectable group section into its row layout for a multi-type item list: matches
 * accepts only non-null sections whose component is LINKS_SELECTABLE_GROUP, and bind hands that
 * section and the shared view model to the data binding as variables.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.selectableshelf;

import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.Section;

import app.adapter2.Callback;
import app.adapter2.ItemBinder;

import com.cylara.commonui.BR;
import app.resources3.LayoutResources;

public class LinksSelectableGroupSectionTypeAdapter implements ItemBinder<ViewDataBinding, Section> {


    private final BffViewModel viewModel;

    public LinksSelectableGroupSectionTypeAdapter(BffViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.bff_link_selectable_group_section;
    }

    @Override
    public void bind(ViewDataBinding binding, Section item, Callback<Section> callback, int index) {
        // Records the row index on the section's analytics data before binding, so analytics
        // report where the group sits in the list.
        item.getAnalyticsData().setPositionIndex(index);

        binding.setVariable(BR.section, item);
        binding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    public boolean matches(Section item) {
        return item != null && item.getComponent() == Section.ComponentType.LINKS_SELECTABLE_GROUP;
    }
}
