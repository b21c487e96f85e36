/*
 * Provider methods for the screen's parts, each called by one of the _Factory classes.
 * provideViewModel assembles the interactor, router, analytics and data into a view model, and
 * provideOutOfPackageNbcAuthViewModel then wraps that view model.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics.OutOfPackageNbcAuthAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics.OutOfPackageNbcAuthAnalyticsImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor.OutOfPackageNbcAuthInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor.OutOfPackageNbcAuthInteractorImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router.OutOfPackageNbcAuthRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router.OutOfPackageNbcAuthRouterImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;
import service.InteractorService;

/**
 * Builds the sign-in offer shown to a signed-out user: its data comes from the intent that opened the activity.
 */
public class OutOfPackageNbcAuthModule {

    /**
     * Reads the extras of the activity's current intent. The result always exists, though its
     * video may be null.
     */
    OutOfPackageData provideData(OutOfPackageNbcAuthActivity activity) {
        return OutOfPackageIntentHelper.getData(activity.getIntent());
    }

    OutOfPackageNbcAuthInteractor provideInteractor(DataManager dataManager, InteractorService interactorService) {
        // Each call builds a new interactor from the data manager and interactor service it is
        // given.
        return new OutOfPackageNbcAuthInteractorImpl(dataManager, interactorService);
    }

    OutOfPackageNbcAuthAnalytics provideMainAnalytics(Application application) {
        // The Application is passed on as the context for every reported click.
        return new OutOfPackageNbcAuthAnalyticsImpl(application);
    }

    OutOfPackageNbcAuthRouter provideRouter() {
        // Each call returns a new router; this method takes no dependencies.
        return new OutOfPackageNbcAuthRouterImpl();
    }

    OutOfPackageNbcAuthViewModel provideViewModel(OutOfPackageNbcAuthInteractor interactor, OutOfPackageNbcAuthRouter router, OutOfPackageNbcAuthAnalytics analytics,
            OutOfPackageData data) {
        // The data passed here is what the buttons report and route with.
        return new OutOfPackageNbcAuthViewModel(interactor, router, analytics, data);
    }

    ProvidedValue<OutOfPackageNbcAuthViewModel> provideOutOfPackageNbcAuthViewModel(OutOfPackageNbcAuthViewModel viewModel) {
        // Wraps the view model it is given rather than building a second one.
        return new ProvidedValue<>(viewModel);
    }
}
