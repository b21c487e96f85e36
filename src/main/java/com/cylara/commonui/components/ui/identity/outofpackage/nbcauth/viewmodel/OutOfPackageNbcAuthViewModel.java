/*
 * Gives the sign-in offer screen its view model. It fixes the generic router, interactor and
 * analytics types of the shared out-of-package view model and passes all four constructor
 * arguments straight to that base class, which holds them.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics.OutOfPackageNbcAuthAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor.OutOfPackageNbcAuthInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router.OutOfPackageNbcAuthRouter;

/**
 * Offers a signed-out user to create an identity account or sign in with a TV provider.
 */
public class OutOfPackageNbcAuthViewModel extends OutOfPackageViewModel<OutOfPackageNbcAuthRouter, OutOfPackageNbcAuthInteractor, OutOfPackageNbcAuthAnalytics> {

    /**
     * Has no logic of its own, so onCloseClicked, which the activity's close button calls, comes
     * from the base class.
     */
    public OutOfPackageNbcAuthViewModel(OutOfPackageNbcAuthInteractor interactor, OutOfPackageNbcAuthRouter router, OutOfPackageNbcAuthAnalytics analytics,
            OutOfPackageData data) {
        super(interactor, router, analytics, data);
    }
}
