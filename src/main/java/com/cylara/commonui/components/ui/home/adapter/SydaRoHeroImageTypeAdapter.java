package com.cylara.commonui.components.ui.home.adapter;

import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;
import com.cylara.commonui.BR;

import com.cylara.commonui.components.ui.bffcomponent.view.carousel.model.CarouselScrollPageData;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SlideItem;

import app.adapter2.Callback;
import app.adapter2.ItemType;
import app.adapter2.SlideSelectionListener;

import java.util.List;

import events.EventBridge;

/**
 * Binds SlideItem rows of the dynamic lead hero carousel; matches() records the row position that
 * bind() later passes to the slide selection listener.
 */
public class SydaRoHeroImageTypeAdapter implements ItemType<ViewDataBinding, Item> {

    private EventBridge callback;
    private int position = -1;
    private List<CarouselScrollPageData> scrollPages;

    @Override
    public int getLayoutId() {
        return LayoutResources.dynamic_lead_hero_image_item;
    }

    @Override
    public void bind(ViewDataBinding binding, Item item, Callback<Item> listener) {
        // Cast holds only because matches() admits nothing but SlideItem.
        SlideItem slideItem = (SlideItem) item;
        binding.setVariable(BR.slide, item);
        // position is whatever the latest matches() call stored, so matches() must run for this
        // item right before bind() or the listener gets a stale index.
        binding.setVariable(BR.slideSelectionListener, new SlideSelectionListener<>(slideItem, position));
        binding.setVariable(BR.slideListener, listener);
    }

    @Override
    public boolean matches(Item item, int position) {
        if (item instanceof SlideItem) {
            // Kept only when the item matches, so a rejected item leaves the previous position in
            // place.
            this.position = position;
            return true;
        }
        return false;
    }

    public void setScrollPages(List<CarouselScrollPageData> scrollPages) {
        this.scrollPages = scrollPages;
    }

    public void setCallback(EventBridge callback) {
        this.callback = callback;
    }
}
