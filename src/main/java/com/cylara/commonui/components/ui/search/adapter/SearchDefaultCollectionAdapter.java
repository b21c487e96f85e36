/*
 * RecyclerView adapter that shows a list of SeriesItem tiles for the default search collections.
 * Each row inflates one item layout and binds its position, its item, the view model's click
 * handler and the resolver. A focus change on the row's container is passed to the optional outer
 * listener and also written into the binding's hasFocus variable. When a resolver is present and
 * enabled, it turns each item into extras that also control showingShowTitle. setItems swaps the
 * whole list and redraws every row.
 */
package com.cylara.commonui.components.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.data.model.api.bff.SeriesItem;

import java.util.ArrayList;
import java.util.List;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

import holders.SearchItemHolder;

import events.EventBridge;

import extras.ItemExtras;

public class SearchDefaultCollectionAdapter extends RecyclerView.Adapter<SearchItemHolder> {

    private final View.OnFocusChangeListener focusListener;
    private SearchViewModel viewModel;
    private List<SeriesItem> items = new ArrayList<>();
    private final Boolean defaultFlag;
    private final EventBridge resolver;
    /**
     * Must be non-null whenever resolver is non-null, because onBindViewHolder unboxes it in that
     * case.
     */
    private final Boolean enabled;

    public SearchDefaultCollectionAdapter(SearchViewModel viewModel, View.OnFocusChangeListener focusListener, Boolean defaultFlag, EventBridge resolver, Boolean enabled) {
        this.viewModel = viewModel;
        this.focusListener = focusListener;
        // A null flag is stored as false.
        this.defaultFlag = defaultFlag != null ? defaultFlag : false;
        this.resolver = resolver;
        this.enabled = enabled;
    }

    @Override
    public void onBindViewHolder(SearchItemHolder holder, int position) {
        // With an empty list, no item variables are set and only executePendingBindings runs.
        if (items.size() > 0) {
            SeriesItem item = items.get(position);
            holder.getBinding().setVariable(BR.position, position);
            holder.getBinding().setVariable(BR.item, item);
            holder.getBinding().setVariable(BR.handler, viewModel.getClickHandler());

            // A new listener is set on each bind and replaces the old one, so a recycled holder
            // reports focus for its current row.
            holder.getRoot().findViewById(R.id.show_item_container).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (focusListener != null) {
                        focusListener.onFocusChange(view, b);
                    }
                    holder.getBinding().setVariable(BR.hasFocus, b);
                }
            });

            boolean showingShowTitles = false;
            ItemExtras extras = null;

            // The && stops early, so enabled is unboxed only when resolver is non-null.
            if(resolver != null && enabled) {
                extras = resolver.resolve(item);
                if (extras != null) {
                    holder.getBinding().setVariable(BR.extras, extras);
                }
                showingShowTitles = true;
            }

            // True only when resolving is on and the resolver returned extras. If resolve returns
            // null for an item, the title flag is false even though resolving ran.
            holder.getBinding().setVariable(BR.showingShowTitle, showingShowTitles && extras != null);
            holder.getBinding().setVariable(BR.resolver, resolver);
        }
        // Applies the bindings at once, so a recycled row shows its new item before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public SearchItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        view = inflater.inflate(R.layout.view_search_default_collection_item, parent, false);
        return new SearchItemHolder(view);
    }

    public void setItems(List<SeriesItem> items) {
        // Keeps the caller's list reference. It must not be null, because getItemCount calls
        // size() on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
