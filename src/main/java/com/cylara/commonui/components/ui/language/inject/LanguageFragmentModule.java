/*
 * Methods are package-private; the factory classes beside this one call them and reject null
 * results. Each call builds a new object: the interactor over the data manager, a router with no
 * dependencies, analytics on the application, and a view model that takes the data manager
 * directly as well as through the interactor.
 */
package com.cylara.commonui.components.ui.language.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.language.analytics.LanguageAnalytics;
import com.cylara.commonui.components.ui.language.analytics.LanguageAnalyticsImpl;
import com.cylara.commonui.components.ui.language.interactor.LanguageInteractor;
import com.cylara.commonui.components.ui.language.interactor.LanguageInteractorImpl;
import com.cylara.commonui.components.ui.language.router.LanguageRouter;
import com.cylara.commonui.components.ui.language.router.LanguageRouterImpl;
import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;

/**
 * Builds the language screen's interactor, router, analytics and view model for injection.
 */
public class LanguageFragmentModule {

    LanguageInteractor provideInteractor(DataManager dataManager) {
        return new LanguageInteractorImpl(dataManager);
    }

    LanguageRouter provideRouter() {
        return new LanguageRouterImpl();
    }

    LanguageAnalytics provideAnalytics(Application application) {
        return new LanguageAnalyticsImpl(application);
    }

    LanguageViewModel provideViewModel(LanguageInteractor interactor, LanguageRouter router, LanguageAnalytics analytics,
            DataManager dataManager) {
        // Constructor order is interactor, router, analytics, data manager.
        return new LanguageViewModel(interactor, router, analytics, dataManager);
    }

    /**
     * Wraps the given view model; no new one is built.
     */
    ProvidedValue<LanguageViewModel> provideLanguageViewModel(LanguageViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
