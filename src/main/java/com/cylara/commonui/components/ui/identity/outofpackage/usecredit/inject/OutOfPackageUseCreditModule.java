/*
 * Builds the spend-a-credit screen's pieces: data read from the opening intent, an interactor over
 * the data manager and interactor service, analytics on the application, and a router with no
 * dependencies, then a view model from all four. The methods are package-private; the factory
 * classes in this package call them and reject any null result. Each method makes a new object on
 * every call.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalyticsImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractorImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouterImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;
import service.InteractorService;

/**
 * Builds the screen that offers a signed-in user to spend a credit: its data comes from the intent that opened the activity.
 */
public class OutOfPackageUseCreditModule {

    OutOfPackageData provideData(OutOfPackageUseCreditActivity activity) {
        // Re-reads the intent on each call, so the data reflects the intent the activity holds at
        // that moment.
        return OutOfPackageIntentHelper.getData(activity.getIntent());
    }

    OutOfPackageUseCreditInteractor provideInteractor(DataManager dataManager, InteractorService interactorService) {
        return new OutOfPackageUseCreditInteractorImpl(dataManager, interactorService);
    }

    OutOfPackageUseCreditAnalytics provideMainAnalytics(Application application) {
        return new OutOfPackageUseCreditAnalyticsImpl(application);
    }

    /**
     * Needs no inputs, so its factory keeps only the module.
     */
    OutOfPackageUseCreditRouter provideRouter() {
        return new OutOfPackageUseCreditRouterImpl();
    }

    /**
     * Argument order matches the view model's constructor: interactor, router, analytics, data.
     */
    OutOfPackageUseCreditViewModel provideViewModel(OutOfPackageUseCreditInteractor interactor, OutOfPackageUseCreditRouter router, OutOfPackageUseCreditAnalytics analytics,
            OutOfPackageData data) {
        return new OutOfPackageUseCreditViewModel(interactor, router, analytics, data);
    }

    /**
     * Wraps the already-built view model rather than building another one.
     */
    ProvidedValue<OutOfPackageUseCreditViewModel> provideOutOfPackageUseCreditViewModel(OutOfPackageUseCreditViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
