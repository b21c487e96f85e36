/*
 * Data binding adapter that connects a RecyclerView to the search view model. On the first bind,
 * while the view has no adapter, it does the one-time setup: it gives the view model a click
 * handler, creates a SearchAdapter, sets a single-column grid layout manager, and attaches the
 * endless scroll listener using that same manager. Later binds reuse the existing adapter. Every
 * bind gives the view model the adapter, and passes it the search term when results are present.
 */
package com.cylara.commonui.components.ui.search.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.logic.model.AlgoliaHit;

import java.util.List;

import ui.EndlessScrollListener;

public class SearchAdapterBinder {

    /**
     * Because requireAll defaults to true, data binding calls this only when all five attributes
     * are set on the view.
     */
    @androidx.databinding.BindingAdapter({"resultItems", "totalItems", "searchViewModel", "endlessScrollListener", "searchTerm"})
    public static void bindResultItems(RecyclerView recyclerView,
                                       List<AlgoliaHit> resultItems,
                                       int totalItems,
                                       SearchViewModel searchViewModel,
                                       EndlessScrollListener endlessScrollListener,
                                       String searchTerm) {

        SearchAdapter adapter;

        // A missing adapter marks the first bind, so the scroll listener is added only once and
        // does not stack up on later binds.
        if (recyclerView.getAdapter() == null) {
            searchViewModel.setClickHandler(new SearchClickHandler(searchViewModel));
            adapter = new SearchAdapter(searchViewModel);
            CustomGridLayoutManager manager = new CustomGridLayoutManager(recyclerView.getContext(), 1);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            endlessScrollListener.setLayoutManager(manager);
            recyclerView.addOnScrollListener(endlessScrollListener);
        } else {
            // The cast holds only because the first-bind branch installs a SearchAdapter.
            adapter = (SearchAdapter) recyclerView.getAdapter();
        }
       // When resultItems is null the adapter keeps its previous search term.
       if(resultItems != null)
          adapter.setSearchTerm(searchTerm);

        searchViewModel.setAdapter(adapter);
    }
}
