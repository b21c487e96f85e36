/*
 * Runs the search screen: a text field whose changes are debounced into view-model searches, a
 * results list, and a featured-shows collection that shows while the user is not typing.
 * onViewCreated attaches the fragment to SearchViewModel before loading data, because the view
 * model's getView throws when no view is attached. It then wires the text watcher, the touch and
 * editor listeners, the tablet-only infinite scroll and the inset listener. Device type, network
 * state and keyboard dismissal go back to the view model through SearchView, and the featured
 * collection follows the view model's bindable properties until the view is destroyed.
 */
package com.cylara.commonui.components.ui.search.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.base.fragment.BaseBindingFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.search.adapter.SearchDefaultCollectionAdapter;
import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.logic.model.AlgoliaHit;
import com.cylara.logic.network.NetworkManager;

import databinding.FragmentSearchBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

import analytics.OmnitureManager;

import device.DeviceInfo;
import logging.Logger;

import app.util.AuthHelper;
import helpers.FragmentNavigator;

import java.util.ArrayList;

public class SearchFragment extends BaseBindingFragment<FragmentSearchBinding, SearchViewModel> implements SearchView {

    protected EditText searchEditText;
    private RecyclerView recyclerView;
    private String searchText;
    /**
     * Set in onPause and cleared in onResume, so onResume refreshes results only when no pause
     * came before it on this instance, as on the first resume after creation.
     */
    private boolean paused = false;
    /**
     * Kept so onDestroyView can unregister the same callback; it captures this view's RecyclerView
     * and adapter.
     */
    private Observable.OnPropertyChangedCallback defaultCollectionCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void observeViewModel() {
    }

    @NonNull
    @Override
    protected Class getViewModelClass() {
        return SearchViewModel.class;
    }

    private View getToolbarRoot() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ToolbarBindingActivity) {
            return ((ToolbarBindingActivity) activity).getBinding().getRoot();
        }
        // Null when the host is not a ToolbarBindingActivity, which makes setupInsetsListener skip
        // inset handling.
        return null;
    }

    private int getStatusBarHeight() {
        return getActivity() != null ? AuthHelper.getStatusBarHeight(getActivity()) : 0;
    }

    /**
     * Sizes the search box container to sit below the status bar: the search-box text height plus
     * the status-bar height plus the top window inset, e.g. 56 + 24 + 0 = 80 px. Insets are
     * returned unchanged, and a detached fragment resizes nothing.
     */
    private WindowInsetsCompat adjustForInsets(View view, WindowInsetsCompat insets) {
        if (getActivity() == null) {
            return insets;
        }
        int defaultSearchHeight = getResources().getDimensionPixelSize(R.dimen.search_box_text_view_height);
        int statusBarHeight = getStatusBarHeight() + insets.getSystemWindowInsetTop();
        int height = defaultSearchHeight + statusBarHeight;
        getBinding().searchBoxContainer.getLayoutParams().height = height;
        return insets;
    }

    @Override
    public boolean isTablet() {
        return DeviceInfo.getInstance().isTablet();
    }

    @Override
    public boolean isPhone() {
        return DeviceInfo.getInstance().isPhone();
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkManager.isNetworkAvailable(getContext());
    }

    @Override
    public void onSearchCleared() {
        if (getActivity() != null) {
            FragmentNavigator.hideKeyboard(getActivity());
        }
    }

    /**
     * Any touch on the results or content area hides the keyboard. Returning false leaves the
     * event unconsumed, so the touched view still handles it, for example by scrolling the list.
     */
    private boolean onRootTouched(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        if (getActivity() != null) {
            FragmentNavigator.hideKeyboard(getActivity());
        }
        return false;
    }

    /**
     * Only the IME Done action is handled: it hides the keyboard, drops focus, ends editing and
     * puts the view model into its loading state. Other actions return false so the system default
     * still runs.
     */
    private boolean onSearchAction(@SuppressWarnings("unused") TextView v, int actionId, @SuppressWarnings("unused") KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FragmentNavigator.hideKeyboard(getActivity());
            searchEditText.clearFocus();
            viewModel.setEditing(false);
            viewModel.showLoadingState();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        if (!paused) {
            viewModel.refreshResults();
        }
        paused = false;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated under the same key to decide whether the keyboard stays
        // hidden after recreation.
        outState.putBoolean("hasFocus", viewModel.isEditing());
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.getParams().trackPageEvent("Search", "Search");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        configureToolbar();
        // Must come before loadData and updateScroll, which call the view model's getView and
        // would hit its IllegalStateException without an attached view.
        viewModel.attachView(this);
        viewModel.loadData();

        // On recreation where the user was not editing, the soft keyboard is kept hidden; a
        // missing key reads as false and also hides it.
        if (savedInstanceState != null && !savedInstanceState.getBoolean("hasFocus") && getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // Assigned before setupSearchWatcher, which registers listeners on this field.
        searchEditText = binding.searchEditText;
        recyclerView = binding.searchResults;
        setupSearchWatcher();
        viewModel.updateScroll();
        setupInsetsListener();
        setupDefaultCollection(view.findViewById(R.id.search_default_collection));
    }

    /**
     * The featured shows the view model loads, shown while no query is searched (under two
     * characters).
     */
    private void setupDefaultCollection(RecyclerView defaultCollection) {
        SearchDefaultCollectionAdapter adapter = new SearchDefaultCollectionAdapter(viewModel, null, false, null, false);
        defaultCollection.setLayoutManager(new LinearLayoutManager(getContext()));
        defaultCollection.setAdapter(adapter);
        adapter.setItems(viewModel.getShows());
        // Set from the current typing flag now, since the callback only reacts to later changes.
        defaultCollection.setVisibility(viewModel.isTyping() ? View.GONE : View.VISIBLE);
        defaultCollectionCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A shows change re-feeds the adapter; a typing change toggles the collection,
                // hiding it while a query of two or more characters is active.
                if (propertyId == BR.shows) {
                    adapter.setItems(viewModel.getShows());
                } else if (propertyId == BR.typing) {
                    defaultCollection.setVisibility(viewModel.isTyping() ? View.GONE : View.VISIBLE);
                }
            }
        };
        viewModel.addOnPropertyChangedCallback(defaultCollectionCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the view model would keep notifying a callback that holds the destroyed
        // view's RecyclerView and adapter.
        viewModel.removeOnPropertyChangedCallback(defaultCollectionCallback);
    }

    private void onSearchClicked(@SuppressWarnings("unused") View view) {
        // Tapping the field shows the cursor again and marks editing, which onSaveInstanceState
        // then records.
        searchEditText.setCursorVisible(true);
        viewModel.setEditing(true);
    }

    private void setupInsetsListener() {
        View toolbarRoot = getToolbarRoot();
        if (toolbarRoot == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(toolbarRoot, this::adjustForInsets);
    }

    private void configureToolbar() {
        FragmentActivity activity = getActivity();
        // Toolbar, status-bar and bottom-navigation styling is applied only when hosted in
        // MainActivity; any other host keeps its own look.
        if (activity instanceof MainActivity) {
            ToolbarBindingActivity toolbarActivity = (MainActivity) activity;
            toolbarActivity.setToolbarScrollable(true);
            toolbarActivity.setToolbarBackground(R.color.black100);
            AuthHelper.setStatusBarColorResource(activity, false, R.color.black);
            toolbarActivity.setBottomNavBackgroundColor(ContextCompat.getColor(activity, R.color.bottom_nav_black));
        }
    }

    private void setupSearchWatcher() {
        setTouchListeners(binding.searchResults, binding.contentContainer);

        searchEditText.addTextChangedListener(new TextWatcher() {
            // Created on the thread running onViewCreated, so delayed searches run on that thread
            // too.
            private android.os.Handler handler = new android.os.Handler();
            // The watcher never adds to this list; it is handed to setHits when the query drops
            // below two characters.
            ArrayList<AlgoliaHit> hits = new ArrayList<>();

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes while the field lacks focus start no search and leave typing
                // unchanged.
                if (searchEditText.hasFocus()) {
                    // Cancelling the pending search first debounces input: typing "ab" then "abc"
                    // within 500 ms runs one search, for "abc".
                    handler.removeCallbacks(searchRunnable);
                    searchText = String.valueOf(s);
                    // Two or more characters schedule a search 500 ms later. Zero or one character
                    // ends typing, which brings back the featured collection, and passes the
                    // watcher's list to setHits.
                    if (s.length() > 1) {
                        viewModel.setTyping(true);
                        handler.postDelayed(searchRunnable, 500);
                    } else {
                        viewModel.setTyping(false);
                        viewModel.setHits(hits);
                    }
                }
            }

            // Reads searchText when it runs, so it searches the latest text rather than the text
            // at scheduling time, then jumps the results list back to its first item.
            Runnable searchRunnable = new Runnable() {
                public void run() {
                    {
                        Logger.debug(SearchFragment.this, "REQUESTING SEARCH string: " + searchText);
                        OmnitureManager.INSTANCE.trackSearch(searchText, true);
                        viewModel.search(searchText);
                        binding.searchResults.scrollToPosition(0);
                    }
                }
            };
        });
    }

    /**
     * Besides the touch listeners on the given views, this also wires the search field's
     * editor-action and click listeners.
     */
    private void setTouchListeners(View... views) {
        for (View view : views) {
            view.setOnTouchListener(this::onRootTouched);
        }

        searchEditText.setOnEditorActionListener(this::onSearchAction);
        searchEditText.setOnClickListener(this::onSearchClicked);
    }

    @Override
    public void showResults() {
        //perform any action when results are loaded
    }

    @Override
    public void showError() {
        //perform any action when error occurs
    }

    @Override
    public void scrollToTop() {
        // Reached through the view model's delayed scroll after a first page of results is
        // refreshed.
        recyclerView.smoothScrollToPosition(0);
    }
}
