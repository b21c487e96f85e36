/*
 * Binds the network-not-included layout to its view model and adds no listeners or lifecycle
 * handling of its own beyond what the base activity supplies.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view;

import androidx.annotation.NonNull;

import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;

import app.databinding.NetworkNotIncludedBinding;
import app.resources3.LayoutResources;

/** Tells the user that the TV provider's package lacks the video's network. */
public class NetworkNotIncludedActivity extends BaseBindingActivity<NetworkNotIncludedBinding, NetworkNotIncludedViewModel> {

    @Override
    public int getLayoutRes() {
        return LayoutResources.network_not_included_activity;
    }

    @NonNull
    @Override
    protected Class<NetworkNotIncludedViewModel> getViewModelClass() {
        return NetworkNotIncludedViewModel.class;
    }

    /**
     * Left empty: unlike the sign-in offer, this screen wires no close button here and tracks no
     * sign-in state.
     */
    @Override
    protected void onViewModelReady() {
    }
}
