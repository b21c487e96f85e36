/*
 * Binds SLIDESHOW sections whose layout root is a RecyclerView. On the first bind of a view the
 * carousel gets its adapter, horizontal layout manager and snap helper. Later binds reuse that
 * setup and only swap in the section's slides.
 */
package com.cylara.commonui.components.ui.home.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.SlideshowSection;

import app.adapter2.Callback;
import app.adapter2.ItemBinder;
import app.adapter2.SelectableAdapter;
import app.resources3.LayoutResources;

/**
 * Binds the Slideshow section of a BFF page (the hero): a looping carousel of its slides, one
 * dynamic lead hero image per page (SydaRoHeroImageTypeAdapter), whose taps go to the page's view
 * model.
 */
public class SlideshowSectionTypeAdapter implements ItemBinder<ViewDataBinding, Section> {

    private final BffViewModel<?, ?, ?> viewModel;

    public SlideshowSectionTypeAdapter(BffViewModel<?, ?, ?> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.view_hero_image_carousel;
    }

    @Override
    public void bind(ViewDataBinding binding, Section item, Callback<Section> itemEvents, int position) {
        RecyclerView carousel = (RecyclerView) binding.getRoot();
        @SuppressWarnings("unchecked")
        SelectableAdapter<Item> adapter = (SelectableAdapter<Item>) carousel.getAdapter();
        // Null only on the first bind of this view; a recycled view keeps its adapter. Attaching a
        // second PagerSnapHelper to the same RecyclerView would throw, because an OnFlingListener
        // is already set.
        if (adapter == null) {
            adapter = new SelectableAdapter<>();
            adapter.addItemType(new SydaRoHeroImageTypeAdapter());
            adapter.setLooping(true);
            // A tap on a slide reaches the page's view model, which opens the slide's call to action.
            adapter.setEvents((Callback<Item>) (Callback<?>) viewModel.getSlideItemEvents());
            carousel.setLayoutManager(new LinearLayoutManager(carousel.getContext(), LinearLayoutManager.HORIZONTAL, false));
            new PagerSnapHelper().attachToRecyclerView(carousel);
            carousel.setAdapter(adapter);
        }
        // Relies on every SLIDESHOW component being a SlideshowSection instance.
        adapter.setItems(((SlideshowSection) item).getData().getItems());
        // Redraws every slide on each bind, even when the list is unchanged.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean matches(Section item) {
        // A null section never matches.
        return item != null && item.getComponent() == Section.ComponentType.SLIDESHOW;
    }
}
