/*
 * Plain factory methods that each return a new instance. The interactor, router and analytics are
 * made first, then the view model is built from them and a Context. createInteractor ignores both
 * of its parameters, since SettingsInteractorImpl takes no constructor arguments and reads shared
 * singletons instead.
 */
package com.cylara.commonui.components.ui.settings.injection;

import android.app.Application;
import android.content.Context;

import com.cylara.commonui.components.ui.settings.SettingsViewModel;
import com.cylara.commonui.components.ui.settings.analytics.SettingsAnalytics;
import com.cylara.commonui.components.ui.settings.analytics.SettingsAnalyticsImpl;
import com.cylara.commonui.components.ui.settings.interactor.SettingsInteractor;
import com.cylara.commonui.components.ui.settings.interactor.SettingsInteractorImpl;
import com.cylara.commonui.components.ui.settings.router.SettingsRouter;
import com.cylara.commonui.components.ui.settings.router.SettingsRouterImpl;

import app.data.DataManager;
import service.InteractorService;

/**
 * Builds the settings screen's interactor, router, analytics and view model for injection.
 */
public class SettingsFragmentModule {

    SettingsInteractor createInteractor(DataManager repository, InteractorService params) {
        return new SettingsInteractorImpl();
    }

    SettingsRouter createRouter() {
        return new SettingsRouterImpl();
    }

    SettingsAnalytics createAnalytics(Application application) {
        return new SettingsAnalyticsImpl(application);
    }

    /**
     * The router arrives as appNavigator and fills the view model's router slot; the argument
     * order matches SettingsViewModel's constructor.
     */
    SettingsViewModel createViewModel(SettingsInteractor interactor, SettingsRouter appNavigator,
            SettingsAnalytics analytics, Context context) {
        return new SettingsViewModel(interactor, appNavigator, analytics, context);
    }
}
