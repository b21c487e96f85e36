/*
 * View model for the no-credits screen that adds no behavior of its own: everything it does comes
 * from OutOfPackageViewModel, given the interactor, router, analytics and data.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouter;

/**
 * Tells a signed-in user that no credits are left; only a TV-provider sign-in unlocks the video.
 */
public class OutOfPackageNoCreditsViewModel extends OutOfPackageViewModel<OutOfPackageNoCreditsRouter, OutOfPackageNoCreditsInteractor, OutOfPackageNoCreditsAnalytics> {

    /**
     * The constructor takes the interactor before the router, though the class's generic arguments
     * list the router first; super receives them in constructor order.
     */
    public OutOfPackageNoCreditsViewModel(OutOfPackageNoCreditsInteractor interactor, OutOfPackageNoCreditsRouter router, OutOfPackageNoCreditsAnalytics analytics,
            OutOfPackageData data) {
        super(interactor, router, analytics, data);
    }
}
