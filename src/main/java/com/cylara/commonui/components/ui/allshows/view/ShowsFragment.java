/*
 * Runs the all-shows screen: a collapsing app bar with a filter row above two RecyclerViews
 * (showsGrid and showsList) and a gridView of show tiles, all bound to ShowsViewModel. The
 * fragment switches between two input modes. Any key event that arrives through the shared
 * KeyDownPressedEvent makes both lists focusable for D-pad use. Any touch on the toolbar or the
 * lists turns that off again, and each switch is copied into the view model's focus state.
 * Lifecycle calls drive the view model: onCreate resets the brand and category selection, onPause
 * saves the current category, and onResume reloads or reselects the data. The key event source
 * must be injected before onViewCreated, because observeKeyEvents reads it.
 */
package com.cylara.commonui.components.ui.allshows.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.base.fragment.BaseBindingFragment;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.view.MainActivity;

import databinding.ShowsFragmentBinding;

import io.reactivex.disposables.CompositeDisposable;

import com.cylara.commonui.R;

import app.util.AuthHelper;

public class ShowsFragment extends BaseBindingFragment<ShowsFragmentBinding, ShowsViewModel> {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by ShowsFragment_MembersInjector. It must be non-null by onViewCreated, where
     * observeKeyEvents subscribes to it.
     */
    KeyDownPressedEvent keyDownPressedEvent;

    /**
     * True while D-pad navigation is active. The focus-change listeners only move focus to the
     * first item while this is true.
     */
    private boolean focusEnabled = false;

    @Override
    protected int getLayoutId() {
        return R.layout.shows_fragment;
    }

    @Override
    protected void observeViewModel() {
        observeBrandChanges();
    }

    @NonNull
    @Override
    protected Class<ShowsViewModel> getViewModelClass() {
        return ShowsViewModel.class;
    }

    /**
     * Every key switches to focus mode, even keys other than up and down. Returns true only when a
     * D-pad down moved focus from showsList into gridView, and the caller then marks the event
     * handled.
     */
    public boolean handleKeyEvent(int keyCode) {
        enableFocusable();
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
            return handleDpadUp();
        case KeyEvent.KEYCODE_DPAD_DOWN:
            return handleDpadDown();
        default:
            break;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment starts at brand index 0 with an empty category. Clearing the pending
        // category makes the view model fall back to the section's initially selected category.
        viewModel.resetSelection();
        viewModel.saveCategoryState(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        // The toolbar root belongs to the activity and outlives this view, so its listener, which
        // captures this fragment, is removed here.
        View toolbarRoot = getToolbarRoot();
        if (toolbarRoot != null) {
            toolbarRoot.setOnTouchListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving the current category label as pending lets the reload in onResume select the same
        // category again.
        viewModel.saveCategoryState(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData loads the brand tiles when there are none, and otherwise re-emits the
        // current brand. The app bar is re-expanded so the filter row is visible.
        viewModel.refreshData();
        getBinding().appBarLayout.setExpanded(true, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The screen starts in touch mode through disableFocus. The key observer needs the
        // injected event source.
        addAppBarListener();
        setupActivityUi();
        disableFocus();
        observeKeyEvents();
        setupGridFocusListener();
        setupListFocusListener();
        setupTouchListeners();
        addInsetsListener();
    }

    private void observeBrandChanges() {
        // The observed value is the gradient end colour that the view model's setGradientEnd
        // publishes, and it is passed on as the bottom navigation colour.
        viewModel.getBrandIndexLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer brandIndex) {
                ((MainActivity) getActivity()).setBottomNavBackgroundColor(brandIndex);
            }
        });
    }

    /**
     * Touch mode: neither list can take focus, and the view model's focus live data is set to
     * false.
     */
    private void disableFocus() {
        focusEnabled = false;
        binding.showsGrid.setFocusable(false);
        binding.showsList.setFocusable(false);
        viewModel.setFocusState(false);
    }

    private void enableFocusable() {
        focusEnabled = true;
        binding.showsGrid.setFocusable(true);
        binding.showsList.setFocusable(true);
        viewModel.setFocusState(true);
    }

    /**
     * Looks for the profile view inside the toolbar's second child and makes it focusable in both
     * modes, so that D-pad up from the filter row can land on it. Returns null when there is no
     * activity toolbar or no profile view.
     */
    private View findProfileView() {
        ViewGroup toolbar = getToolbar();
        if (toolbar != null) {
            View view = toolbar.getChildAt(1);
            View viewById = view.findViewById(R.id.profile);
            if (viewById != null) {
                viewById.setFocusable(true);
                viewById.setFocusableInTouchMode(true);
                return viewById;
            }
        }
        return null;
    }

    private Toolbar getToolbar() {
        Activity activity = getActivity();
        if (activity != null) {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            return toolbar;
        }
        return null;
    }

    /**
     * Adapter position of the gridView child that holds focus. It is only read while gridView has
     * focus.
     */
    private int getFocusedPosition() {
        View view = getBinding().gridView.getFocusedChild();
        return getBinding().gridView.getChildAdapterPosition(view);
    }

    /**
     * Null unless the host activity is a ToolbarBindingActivity; in that case the touch and insets
     * listeners are not installed.
     */
    private View getToolbarRoot() {
        FragmentActivity activity = getActivity();
        return activity instanceof ToolbarBindingActivity ? ((ToolbarBindingActivity) activity).getBinding().getRoot() : null;
    }

    /**
     * Returns 0 while the fragment is detached from an activity.
     */
    private int getStatusBarHeight() {
        return ((getActivity() != null) ? AuthHelper.getStatusBarHeight(getActivity()) : 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners() {
        View view = getToolbarRoot();
        if (view == null) {
            return;
        }
        // One listener is shared by the toolbar root and all three lists, so a touch on any of
        // them returns the screen to touch mode.
        View.OnTouchListener touchListener = (v, event) -> onUserTouch(v, event);
        view.setOnTouchListener(touchListener);
        binding.showsList.setOnTouchListener(touchListener);
        binding.showsGrid.setOnTouchListener(touchListener);
        binding.gridView.setOnTouchListener(touchListener);
    }

    /**
     * Two independent steps. Focus in the toolbar moves to showsGrid. Focus in showsList collapses
     * the app bar, scrolls back to the top and moves into gridView, and only that case consumes
     * the key.
     */
    private boolean handleDpadDown() {
        View toolbar = getToolbar();
        if (toolbar != null && toolbar.hasFocus()) {
            binding.showsGrid.requestFocus();
        }
        if (isShowsListFocused()) {
            getBinding().appBarLayout.setExpanded(false, true);
            getBinding().scrollView.scrollTo(0, 0);
            getBinding().gridView.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Positions below columnCount form the grid's first row. With 4 columns, focus at position 2
     * expands the app bar, since the next up leaves the grid; at position 5 it stays collapsed.
     * Always returns false, so the key is never marked handled.
     */
    private boolean handleDpadUp() {
        int columnCount = getResources().getInteger(R.integer.all_shows_grid_columns);
        if (hasFilterFocus()) {
            View profileView = findProfileView();
            if (profileView != null) {
                profileView.requestFocus();
            }
        }
        if (isGridFocused() && getFocusedPosition() < columnCount) {
            getBinding().appBarLayout.setExpanded(true, true);
        }
        return false;
    }

    private boolean hasFilterFocus() {
        return getBinding().showsGrid.hasFocus();
    }

    private boolean isShowsListFocused() {
        return getBinding().showsList.hasFocus();
    }

    private boolean isGridFocused() {
        return getBinding().gridView.hasFocus();
    }

    /**
     * The fraction runs from 0 (expanded) to 1 (collapsed). For example, a range of 200 and an
     * offset of -50 give 0.25, so the alpha is 1 - 0.5 = 0.5.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int absOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        float percentage = (float) absOffset / (float) totalScrollRange;
        if (getActivity() != null) {
            // Fade the toolbar out over the first half of the collapse
            View toolbar = ((MainActivity) getActivity()).getWindow().findViewById(R.id.toolbar);
            toolbar.setAlpha((1 - percentage * 2));
        }
    }

    /**
     * The top padding adds a dimension resource, the system window top inset and the status bar
     * height from AuthHelper; for example 16 + 24 + 24 = 64 px. Other padding is kept, and the
     * insets are returned unchanged.
     */
    private WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (getActivity() == null) {
            return insets;
        }
        int estimatedStatusBarHeight = getResources().getDimensionPixelSize(R.dimen.all_shows_filter_padding_top);
        int topPadding = estimatedStatusBarHeight + insets.getSystemWindowInsetTop() + getStatusBarHeight();
        getBinding().filterContainer.setPadding(
                getBinding().filterContainer.getPaddingLeft(),
                topPadding,
                getBinding().filterContainer.getPaddingRight(),
                getBinding().filterContainer.getPaddingBottom()
        );
        return insets;
    }

    /**
     * In D-pad mode, focus on the list passes to item 0. If item 0 has no laid-out view holder,
     * focus stays on the list.
     */
    private void onListFocusChanged(RecyclerView view, View v, boolean hasFocus) {
        if (hasFocus && focusEnabled) {
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(0);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        }
    }

    /**
     * Null values are ignored. The event is marked handled only when handleKeyEvent consumed it.
     */
    private void onKeyEventReceived(Integer keyCode) {
        if (keyCode == null) {
            return;
        }

        if (handleKeyEvent(keyCode)) {
            keyDownPressedEvent.markHandled();
        }
    }

    /**
     * Same behaviour as onListFocusChanged, applied to showsGrid.
     */
    private void onGridFocusChanged(RecyclerView view, View v, boolean hasFocus) {
        if (focusEnabled && hasFocus) {
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(0);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        }
    }

    /**
     * Returns false so the touched view still handles the event itself. On release it calls
     * performClick, which the ClickableViewAccessibility lint check expects from a touch listener.
     */
    private boolean onUserTouch(View view, MotionEvent event) {
        disableFocus();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return false;
    }

    private void addAppBarListener() {
        // Every change in the collapse offset updates the toolbar's alpha.
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    private void addInsetsListener() {
        View rootView = getToolbarRoot();
        if (rootView == null) {
            return;
        }

        // Insets are read from the activity root, and the result pads the filter container below
        // the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> onApplyWindowInsets(v, insets));
    }

    /**
     * Only applies to MainActivity hosts: shows the action bar, makes the toolbar scrollable with
     * a transparent background, and sets the bottom navigation and status bar colours.
     */
    private void setupActivityUi() {
        Activity activity = getActivity();
        if (!(activity instanceof MainActivity)) {
            return;
        }

        MainActivity mainActivity = (MainActivity) activity;
        ActionBar actionBar = mainActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        mainActivity.setBottomNavBackgroundColor(ContextCompat.getColor(activity, R.color.bonanza_dark_gray_background));
        mainActivity.setToolbarScrollable(true);
        mainActivity.setToolbarBackground(R.color.transparent);
        AuthHelper.setStatusBarColorPrimary(activity, true);
    }

    private void setupListFocusListener() {
        RecyclerView showsList = binding.showsList;
        showsList.setOnFocusChangeListener((v, hasFocus) -> onListFocusChanged(showsList, v, hasFocus));
    }

    private void observeKeyEvents() {
        // Bound to the view lifecycle, so observation stops in onDestroyView and starts again with
        // the next view.
        keyDownPressedEvent.getKeyDownEvent().observe(getViewLifecycleOwner(), keyCode -> onKeyEventReceived(keyCode));
    }

    private void setupGridFocusListener() {
        RecyclerView showsGrid = binding.showsGrid;
        showsGrid.setOnFocusChangeListener((v, hasFocus) -> onGridFocusChanged(showsGrid, v, hasFocus));
    }
}
