/*
 * Supplies the layout and the view model class that the toolbar binding base needs. It then asks
 * the view model to load once the view model is ready, and again on every restart.
 */
package com.cylara.commonui.components.ui.showdetails.view;

import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;

import app.databinding.ShowDetailsActivityBinding;
import app.resources3.LayoutResources;

/**
 * Show details screen, opened with the show's "urlAlias" extra: once its view model is bound (and, in the base,
 * subscribed to the tiles' events) it loads the show's page.
 */
public class ShowDetailsActivity extends ToolbarBindingActivity<ShowDetailsActivityBinding, ShowDetailsViewModel> {

    @Override
    public int getLayoutRes() {
        return LayoutResources.show_details_activity;
    }

    @Override
    protected Class<ShowDetailsViewModel> getViewModelClass() {
        return ShowDetailsViewModel.class;
    }

    @Override
    protected void onViewModelReady() {
        viewModel.loadData();
    }

    /** Back from a video, the page loads again (as the brand page does on resume), so its tiles show how far they were watched. */
    @Override
    protected void onRestart() {
        // super.onRestart must run first, as Android requires of lifecycle overrides; the reload
        // follows it.
        super.onRestart();
        viewModel.loadData();
    }
}
