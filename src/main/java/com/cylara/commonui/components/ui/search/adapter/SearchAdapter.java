/*
 * Binds a list of AlgoliaHit to data-bound rows, picking one of three layouts per hit by which of
 * its parts is set. setItems swaps the list and redraws everything; each row gets the hit, the
 * view model's click handler and a fixed alpha of 1.
 */
package com.cylara.commonui.components.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.logic.model.AlgoliaHit;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results: a series hit as a show lockup, a movie hit as a movie lockup, any other hit as an event.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.HitHolder> {

    /**
     * The view type also picks the layout in onCreateViewHolder.
     */
    private static final int TYPE_SHOW = 0;
    private static final int TYPE_EVENT = 1;
    private static final int TYPE_MOVIE = 2;

    private final SearchViewModel viewModel;
    private List<AlgoliaHit> items = new ArrayList<>();
    private String searchTerm;

    public SearchAdapter(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItems(List<AlgoliaHit> items) {
        // The given list is kept, not copied, and notifyDataSetChanged rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public int getItemViewType(int position) {
        AlgoliaHit hit = items.get(position);
        // Series wins over movie: a hit with both a series and a movie is a show, and a hit with
        // neither is an event.
        return hit.getSeries() != null ? TYPE_SHOW : hit.getMovie() != null ? TYPE_MOVIE : TYPE_EVENT;
    }

    @Override
    public HitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SHOW ? R.layout.view_search_result_show_lockup_show
                : viewType == TYPE_MOVIE ? R.layout.view_search_result_show_lockup_movie : R.layout.view_search_result_sle_upcoming;
        return new HitHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HitHolder holder, int position) {
        // executePendingBindings applies the variables at once, so a recycled row does not show
        // the previous hit for a frame.
        holder.binding.setVariable(BR.item, items.get(position));
        holder.binding.setVariable(BR.clickHandler, viewModel.getClickHandler());
        holder.binding.setVariable(BR.contentAlpha, 1f);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setItems counts as empty.
        return items == null ? 0 : items.size();
    }

    static class HitHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        HitHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
