/*
 * Shows the settings list and reloads it on every resume; each emitted list gets a fresh adapter,
 * and a tapped item is opened through AppConfig by its route.
 */
package com.cylara.commonui.components.ui.settings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylara.commonui.R;
import com.cylara.commonui.components.base.fragment.BaseBindingFragment;
import com.cylara.logic.dataaccess.config.AppConfig;

import app.databinding.FragmentSettingsBinding;

/**
 * Settings screen: lists the view model's items; a tapped item opens its screen in the main
 * screen's content frame.
 */
public class SettingsFragment extends BaseBindingFragment<FragmentSettingsBinding, SettingsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @NonNull
    @Override
    protected Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    protected void observeViewModel() {
        viewModel.getSettingsItemList().observe(this, items -> {
            // An emission that arrives while no binding exists is skipped.
            if (binding != null) {
                binding.settingsList.setLayoutManager(new LinearLayoutManager(requireContext()));
                // A new layout manager and adapter are set per emission, so the list always shows
                // the latest items.
                binding.settingsList.setAdapter(new SettingsAdapter(items, this::openItem));
            }
        });
    }

    /** Settings shows again after a sign-in, sign-up or sub-screen: the list reads the session anew. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    private void openItem(SettingsItem item) {
        // SettingsAdapter calls this only for items with a route and no action; the route and
        // arguments go to AppConfig with contentFrame as the container id.
        AppConfig.getInstance().navigate(item.getRoute(), requireActivity(), R.id.contentFrame, item.getArguments());
    }
}
