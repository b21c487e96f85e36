/*
 * Narrows the shared out-of-package view model to the network-not-included router, interactor and
 * analytics types. It hands all four constructor arguments to the base class, which keeps them.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;

/**
 * Tells the user that the TV provider's package lacks the video's network.
 */
public class NetworkNotIncludedViewModel extends OutOfPackageViewModel<NetworkNotIncludedRouter, NetworkNotIncludedInteractor, NetworkNotIncludedAnalytics> {

    /**
     * NetworkNotIncludedModule.provideViewModel builds this with the data read from the activity's
     * intent. It adds no logic, so any change in behaviour belongs in the base class or the
     * module.
     */
    public NetworkNotIncludedViewModel(NetworkNotIncludedInteractor interactor, NetworkNotIncludedRouter router, NetworkNotIncludedAnalytics analytics,
            OutOfPackageData data) {
        super(interactor, router, analytics, data);
    }
}
