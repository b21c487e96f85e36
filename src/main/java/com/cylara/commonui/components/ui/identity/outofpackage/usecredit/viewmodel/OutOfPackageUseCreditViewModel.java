/*
 * View model for the spend-a-credit screen: the shared out-of-package behavior comes from its
 * base, and credit actions are handed to a separate UseCreditViewModel. The activity calls start
 * with that view model once it is ready; the spend button then goes through onUseCreditClicked to
 * the stored instance.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouter;

import app.credit.UseCreditViewModel;
import app.util.TrialCreditsHelper;

/**
 * Offers a signed-in user to spend one of the trial credits on the video, or to sign in with a TV
 * provider.
 */
public class OutOfPackageUseCreditViewModel extends OutOfPackageViewModel<OutOfPackageUseCreditRouter, OutOfPackageUseCreditInteractor, OutOfPackageUseCreditAnalytics> {

    public OutOfPackageUseCreditViewModel(OutOfPackageUseCreditInteractor interactor, OutOfPackageUseCreditRouter router, OutOfPackageUseCreditAnalytics analytics,
            OutOfPackageData data) {
        super(interactor, router, analytics, data);
    }

    /**
     * Null until start() runs, so onUseCreditClicked must not be reached before it.
     */
    private UseCreditViewModel credit;

    /** The credits the user has, as the identity service reported them. */
    public String getCredits() {
        return TrialCreditsHelper.getTrialCreditsText(null, true);
    }

    /** The first commit's credit actions (app.credit) on this screen's video, the router as their PlaybackStore. */
    public void start(UseCreditViewModel credit) {
        this.credit = credit;
        // Passes the screen's video and getRepository() to the credit actions; the instance is
        // stored first, so the click handler uses this same one.
        credit.start(getData().getVideo(), getRepository());
    }

    /**
     * While a credit is left, the video counts as unlocked (the used token) and the screen goes
     * back to the player, which plays it and spends the credit.
     */
    public void onUseCreditClicked() {
        credit.onWatchNow();
    }
}
