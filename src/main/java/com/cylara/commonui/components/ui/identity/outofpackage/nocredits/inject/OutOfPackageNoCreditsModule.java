/*
 * Supplies the parts of the screen shown to a signed-in user with no credits left. Its data is
 * read from the opening activity's intent, and it creates a new interactor, analytics and router.
 * The view model is built from those four and then wrapped in a ProvidedValue. The sibling factory
 * classes call these methods and chain their results, so building the view model needs every other
 * provide method here to succeed.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalyticsImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractorImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouterImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;
import service.InteractorService;

/**
 * Builds the screen shown to a signed-in user who has no credits left: its data comes from the intent that opened the activity.
 */
public class OutOfPackageNoCreditsModule {

    /**
     * Reads the intent on every call. A null from OutOfPackageIntentHelper.getData is rejected by
     * the matching factory's null check, so the screen cannot be built without this data.
     */
    OutOfPackageData provideData(OutOfPackageNoCreditsActivity activity) {
        return OutOfPackageIntentHelper.getData(activity.getIntent());
    }

    OutOfPackageNoCreditsInteractor provideInteractor(DataManager dataManager, InteractorService interactorService) {
        return new OutOfPackageNoCreditsInteractorImpl(dataManager, interactorService);
    }

    /**
     * Named provideMainAnalytics, not after its type like the other methods, and the factory class
     * follows this name.
     */
    OutOfPackageNoCreditsAnalytics provideMainAnalytics(Application application) {
        return new OutOfPackageNoCreditsAnalyticsImpl(application);
    }

    OutOfPackageNoCreditsRouter provideRouter() {
        return new OutOfPackageNoCreditsRouterImpl();
    }

    /**
     * Every argument comes from another provide method in this module, and the data is the
     * intent's.
     */
    OutOfPackageNoCreditsViewModel provideViewModel(OutOfPackageNoCreditsInteractor interactor, OutOfPackageNoCreditsRouter router, OutOfPackageNoCreditsAnalytics analytics,
            OutOfPackageData data) {
        return new OutOfPackageNoCreditsViewModel(interactor, router, analytics, data);
    }

    /**
     * Wraps the instance that provideViewModel built, so the ProvidedValue carries that same view
     * model and no second one is created.
     */
    ProvidedValue<OutOfPackageNoCreditsViewModel> provideOutOfPackageNoCreditsViewModel(OutOfPackageNoCreditsViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
