/*
 * Supplies each piece of the network-not-included screen: data read from the opening activity's
 * intent, a new interactor, analytics and router, and a view model built from those four, which is
 * then wrapped in a ProvidedValue. The factory classes beside it call these methods. They feed one
 * method's result into another, so the view model depends on every other provide method here.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageIntentHelper;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalyticsImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractorImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouterImpl;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;
import service.InteractorService;

/**
 * Builds the screen shown when the TV provider's package lacks the network: its data comes from the intent that opened the activity.
 */
public class NetworkNotIncludedModule {

    /**
     * Reads the intent again on every call. If OutOfPackageIntentHelper.getData returns null, the
     * matching factory's null check throws, so the screen cannot be built without this data.
     */
    OutOfPackageData provideData(NetworkNotIncludedActivity activity) {
        return OutOfPackageIntentHelper.getData(activity.getIntent());
    }

    NetworkNotIncludedInteractor provideInteractor(DataManager dataManager, InteractorService interactorService) {
        return new NetworkNotIncludedInteractorImpl(dataManager, interactorService);
    }

    /**
     * Named provideMainAnalytics, unlike the type-named siblings, and its factory class takes this
     * method's name.
     */
    NetworkNotIncludedAnalytics provideMainAnalytics(Application application) {
        return new NetworkNotIncludedAnalyticsImpl(application);
    }

    NetworkNotIncludedRouter provideRouter() {
        return new NetworkNotIncludedRouterImpl();
    }

    /**
     * All four arguments come from the other provide methods of this module, and the data is the
     * intent's.
     */
    NetworkNotIncludedViewModel provideViewModel(NetworkNotIncludedInteractor interactor, NetworkNotIncludedRouter router, NetworkNotIncludedAnalytics analytics,
            OutOfPackageData data) {
        return new NetworkNotIncludedViewModel(interactor, router, analytics, data);
    }

    /**
     * Wraps the instance that provideViewModel already built, so the ProvidedValue holds that same
     * view model and constructs no other.
     */
    ProvidedValue<NetworkNotIncludedViewModel> provideNetworkNotIncludedViewModel(NetworkNotIncludedViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
