package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageViewModel;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouter;

import app.session.AppSession;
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

    /** The credits the user has, as the identity service reported them. */
    public String getCredits() {
        return TrialCreditsHelper.getTrialCreditsText(null, true);
    }

    /**
     * A credit is spent only while one is left: the video then counts as unlocked for this
     * playback and the player resumes it.
     */
    public void onUseCreditClicked() {
        track("Watch Now");
        if (TrialCreditsHelper.hasTrialCredits()) {
            AppSession.getInstance().getAuthData().setTokenUsed(true);
        }
        getRepository().close();
    }
}
