/*
 * Binds the home layout to HomeViewModel through the base binding fragment and asks the view model
 * to load on every resume. Once the view exists, it also listens to the shared key-down event so
 * it can move focus into the page.
 */
package com.cylara.commonui.components.ui.home.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;
import com.cylara.commonui.components.base.fragment.BaseBindingFragment;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

import app.databinding.HomeFragmentBinding;

/**
 * Home screen: the home BFF page of the view model, reloaded on every resume. A deep link to a
 * part of the home page arrives in the arguments (see HomeFragmentModule).
 */
public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding, HomeViewModel> {
    public static final String DEEPLINK_PAGE_TYPE = "DEEPLINK_TO_PT_1";
    public static final String DEEPLINK_PAGE_VALUE = "DEEPLINK_TO_PT_2";

    /**
     * Set by HomeFragment_MembersInjector before onViewCreated, which observes it.
     */
    KeyDownPressedEvent keyDownPressedEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @NonNull
    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected void observeViewModel() {
    }

    /**
     * Always HOME; this fragment shows no other page kind.
     */
    public HomePageType getHomePageType() {
        return HomePageType.HOME;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume. HomeViewModel.loadData also tracks a page load, so every
        // return to this screen reports one.
        viewModel.loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, when getViewLifecycleOwner is available, so the
        // observer is removed when the view is destroyed.
        observeKeyEvents();
    }

    /**
     * A D-pad down while nothing on the page has focus moves focus into the page.
     */
    private void observeKeyEvents() {
        keyDownPressedEvent.getKeyDownEvent().observe(getViewLifecycleOwner(), keyCode -> {
            View root = getView();
            // The checks run in order: the null check comes before unboxing, and requestFocus is
            // tried only when nothing is focused. The event is marked handled only if focus
            // actually moved, so an unchanged focus leaves it unhandled.
            if (keyCode != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && root != null && root.findFocus() == null
                    && root.requestFocus(View.FOCUS_DOWN)) {
                keyDownPressedEvent.markHandled();
            }
        });
    }
}
