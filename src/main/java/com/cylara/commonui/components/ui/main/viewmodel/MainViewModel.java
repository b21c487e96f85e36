/*
 * Only passes the interactor, router and analytics to BaseViewModel. Both overrides are empty, so
 * binding or loading it starts no work and exposes no data, and MainActivity's onViewModelReady is
 * empty as well.
 */
package com.cylara.commonui.components.ui.main.viewmodel;

import com.cylara.commonui.components.ui.main.analytics.MainAnalytics;
import com.cylara.commonui.components.ui.main.interactor.MainInteractor;
import com.cylara.commonui.components.ui.main.router.MainRouter;

import app.ui.viewmodel.BaseViewModel;

/**
 * View model of the main screen, the shell that hosts the home, shows, networks, search, settings
 * and live screens; it loads nothing itself.
 */
public class MainViewModel extends BaseViewModel<MainRouter, MainInteractor, MainAnalytics> {

    public MainViewModel(MainInteractor interactor, MainRouter router, MainAnalytics analytics) {
        super(interactor, router, analytics);
    }

    @Override
    public void bindData() {
    }

    @Override
    protected void loadData() {
    }
}
