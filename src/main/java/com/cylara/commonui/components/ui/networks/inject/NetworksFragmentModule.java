/*
 * Builds the networks screen's objects by hand; each method constructs a new instance from its
 * arguments, and the factories below call these methods. The view model depends on the interactor,
 * router, analytics and the deeplink string read from the fragment's arguments.
 */
package com.cylara.commonui.components.ui.networks.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalytics;
import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalyticsImpl;
import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractor;
import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractorImpl;
import com.cylara.commonui.components.ui.networks.router.NetworksRouter;
import com.cylara.commonui.components.ui.networks.router.NetworksRouterImpl;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;

import service.InteractorService;

public class NetworksFragmentModule {

    NetworksInteractor provideInteractor(DataManager dataManager, InteractorService interactorService) {
        return new NetworksInteractorImpl(dataManager, interactorService);
    }

    NetworksRouter provideRouter() {
        return new NetworksRouterImpl();
    }

    NetworksViewModel provideViewModel(NetworksInteractor interactor, NetworksRouter router, NetworksAnalytics analytics, String deeplinkTo) {
        return new NetworksViewModel(interactor, router, analytics, deeplinkTo);
    }

    NetworksAnalytics provideAnalytics(Application application) {
        return new NetworksAnalyticsImpl(application);
    }

    /**
     * Yields an empty string when the fragment has no arguments or the key has no value. The
     * result is therefore never null and passes the factory's not-null check.
     */
    String provideDeeplinkChoice(NetworksFragment fragment) {
        return fragment.getArguments() != null ? fragment.getArguments().getString("DEEPLINK_TO_PT_2", "") : "";
    }

    /**
     * Wraps the view model instance it is given rather than building a second one.
     */
    ProvidedValue<NetworksViewModel> provideNetworksViewModel(NetworksViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
