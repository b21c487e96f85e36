/*
 * Supplies the carousel's row binding for slide items. matches accepts only SlideItem instances.
 * getLayoutId names the row layout. bind fills the row's binding variables with the item, a
 * selection listener that holds the item and its position, and two values from the shared view
 * model. attachRecyclerView adds linear snapping, so scrolling settles on a single item.
 */
package com.cylara.commonui.components.ui.brands.carousel;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffSlideLeadItemViewModel;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SlideItem;

import app.adapter2.Callback;
import app.adapter2.AttachableItemType;
import app.adapter2.SlideSelectionListener;

import app.resources3.LayoutResources;
import com.cylara.commonui.BR;

public class CarouselItemTypeAdapter implements AttachableItemType<ViewDataBinding, Item> {

    /**
     * The view model is shared by every row bound through this adapter.
     */
    private BffSlideLeadItemViewModel viewModel;

    public CarouselItemTypeAdapter(BffSlideLeadItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.bff_brand_slideshow_item;
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    @Override
    public void bind(ViewDataBinding binding, Item item, Callback<Item> callback, int position) {
        binding.setVariable(BR.item, item);
        // The SlideItem cast succeeds only for items that pass matches.
        binding.setVariable(BR.slideSelectionListener, new SlideSelectionListener<>((SlideItem) item, position));
        // These last two values come from the view model, so every row gets the same calculator
        // and slide items object.
        binding.setVariable(BR.leadItemConfig, viewModel.getLeadDimensionCalculator());
        binding.setVariable(BR.leadItemHandler, viewModel.getSlideItems());
    }

    @Override
    public boolean matches(Item item) {
        return (item instanceof SlideItem);
    }
}
