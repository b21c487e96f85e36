/*
 * Gives the base binding fragment the networks layout and view model class, asks the view model to
 * load its data on every resume, and listens to the shared key-down event once the view exists.
 * The key handler does only one thing: it pulls focus into the page when nothing there holds it. A
 * key is marked handled only when that move succeeded.
 */
package com.cylara.commonui.components.ui.networks.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;
import com.cylara.commonui.components.base.fragment.BaseBindingFragment;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;

import app.databinding.FragmentNetworksBinding;

/**
 * Networks screen: the grid of brand tiles. A brand named in the arguments (see
 * NetworksFragmentModule.provideDeeplinkChoice) is opened once the grid has loaded.
 */
public class NetworksFragment extends BaseBindingFragment<FragmentNetworksBinding, NetworksViewModel> {

    /**
     * Set by NetworksFragment_MembersInjector before onViewCreated, which observes it.
     */
    KeyDownPressedEvent keyDownPressedEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_networks;
    }

    @NonNull
    @Override
    protected Class<NetworksViewModel> getViewModelClass() {
        return NetworksViewModel.class;
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not just on creation, refreshes the grid each time the user
        // comes back to this screen.
        viewModel.loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeKeyEvents();
    }

    /**
     * A D-pad down while nothing on the page has focus moves focus into the grid.
     */
    private void observeKeyEvents() {
        // The observer is tied to the view's lifecycle, so it is dropped when the view is
        // destroyed and a recreated view does not add a second one.
        keyDownPressedEvent.getKeyDownEvent().observe(getViewLifecycleOwner(), keyCode -> {
            View root = getView();
            // Each check rules out one case: a null key code, another key, a detached view, focus
            // already inside the page, or no focusable view below. requestFocus reports whether
            // focus moved, so markHandled runs only after an actual move.
            if (keyCode != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && root != null && root.findFocus() == null
                    && root.requestFocus(View.FOCUS_DOWN)) {
                keyDownPressedEvent.markHandled();
            }
        });
    }
}
