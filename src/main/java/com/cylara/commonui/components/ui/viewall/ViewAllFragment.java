/*
 * Wires the view-all layout to its view model. A two-column grid is fed by the view model's grid
 * changes, and a filter row is fed by its new filters; each list has a pager that asks the view
 * model for the next page. User actions only call the view model, to pick a filter or load more,
 * and its LiveData pushes the results back for the view's lifetime. Loading starts at the end of
 * onViewCreated with the destination argument, and onDestroy cancels the view model's scope.
 */
package com.cylara.commonui.components.ui.viewall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylara.app.feature.viewall.view.ViewAllFilterRecyclerView;
import com.cylara.commonui.R;
import com.cylara.commonui.components.base.fragment.BaseFragment;

import app.cysanix.CysaNixView;
import app.cysanix.ViewAllMobileRepository;
import app.pagination.PaginationScrollListener;
import app.viewall2.ViewAllAdapter;
import kotlin.Unit;
import vb.ViewAllMobileBinding;
import viewall.ViewAllResultItem;

/**
 * The view-all screen of one destination; its view model and analytics are injected on attach.
 * It lists the destination's date filters beside a grid of the picked day's items (two a row,
 * under the day's header), or the grid alone where the destination has no days; both lists load
 * their next page when scrolled to the end. A tapped item goes to the screen's navigator
 * (ViewAllMobileRepository on this screen's activity, unless a subclass set its own), which opens
 * it.
 */
public class ViewAllFragment extends BaseFragment {

    /**
     * The key under which withDestination stores the destination and onViewCreated reads it.
     */
    public static final String ARG_DESTINATION = "destination";

    private static final int SPAN_COUNT = 2;

    /**
     * Set by injection. onViewCreated uses it at once, so it must be set before the view is
     * created.
     */
    ViewAllVM viewModel;

    ViewAllAnalytics analytics;

    private ViewAllMobileBinding binding;

    protected CysaNixView navigator;

    /**
     * Replaces any earlier arguments and returns this, so it chains onto construction: new
     * ViewAllFragment().withDestination(destination).
     */
    public ViewAllFragment withDestination(String destination) {
        Bundle args = new Bundle();
        args.putString(ARG_DESTINATION, destination);
        setArguments(args);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_all_mobile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the default navigator is attached here; one a subclass sets is used as it stands.
        if (navigator == null) {
            navigator = new ViewAllMobileRepository();
            navigator.attachActivity(requireActivity());
        }
        ViewAllAdapter adapter = new ViewAllAdapter((position, item) -> {
            navigator.onUpcomingItemClick(position, (ViewAllResultItem) item);
            // The adapter takes a Kotlin function, so the Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), SPAN_COUNT);
        // A date header takes the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1 ? SPAN_COUNT : 1;
            }
        });
        binding.viewAllGrid.setLayoutManager(layoutManager);
        binding.viewAllGrid.setAdapter(adapter);
        // Pages the grid through the view model. More is allowed while the last item page reported
        // more, and the view model ignores a request while a fetch is running.
        binding.viewAllGrid.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public boolean canLoadMore() {
                return viewModel.hasMoreItems();
            }

            @Override
            protected void loadMoreItems() {
                viewModel.loadMoreItems();
            }
        });
        binding.viewAllFilters.setOnFilterClickListener((position, filterItem) -> {
            viewModel.selectFilter(filterItem);
            // selectFilter unmarks the old filter and marks the new one, so the whole row is
            // redrawn to show both changes.
            binding.viewAllFilters.getAdapter().notifyDataSetChanged();
        });
        binding.viewAllFilters.setOnLoadMoreItemsListener(new ViewAllFilterRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMoreItems() {
                viewModel.loadMoreFilters();
            }

            @Override
            public boolean hasMoreItems() {
                return viewModel.hasMoreFilters();
            }
        });
        // A destination with no days lists all its items, in the whole width.
        viewModel.getNewFilters().observe(getViewLifecycleOwner(), filters -> {
            // Each emission holds only the newest page, so it is appended. Visibility counts the
            // adapter's whole list, so an empty later page keeps the row shown.
            binding.viewAllFilters.appendItems(filters);
            binding.viewAllFilters.setVisibility(binding.viewAllFilters.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
        });
        viewModel.getGrid().observe(getViewLifecycleOwner(), change -> adapter.setItems(change.getItems(), change.getMode()));
        // requireArguments throws when no arguments were set, so withDestination must be called
        // first. A Bundle without the key loads an empty destination.
        viewModel.load(requireArguments().getString(ARG_DESTINATION, ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the view model's scope and stops fetches in flight. Coroutines launched after
        // this never run, so the view model cannot be used again.
        viewModel.clear();
    }
}
