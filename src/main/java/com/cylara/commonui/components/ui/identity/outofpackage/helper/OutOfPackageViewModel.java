/*
 * Each screen's view model extends this with its own router, interactor and analytics types. The
 * OutOfPackageData passed at construction supplies the video for both tracking and the TV-provider
 * route.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import core.Interactor;
import app.ui.viewmodel.BaseViewModel;

/**
 * Shared actions of the out-of-package screens: each button is reported with the locked video,
 * then leads to sign-up, the TV-provider sign-in or back to the player.
 */
public abstract class OutOfPackageViewModel<R extends OutOfPackageRouter, I extends Interactor, A extends OutOfPackageAnalytics>
        extends BaseViewModel<R, I, A> {
    private final OutOfPackageData data;

    protected OutOfPackageViewModel(I interactor, R router, A analytics, OutOfPackageData data) {
        super(interactor, router, analytics);
        this.data = data;
    }

    public OutOfPackageData getData() {
        return data;
    }

    @Override
    public void bindData() {
    }

    @Override
    protected void loadData() {
    }

    public void onSignUpClicked() {
        // Each handler reports the click before navigating, so the click is recorded even if the
        // route then does nothing.
        track("Sign Up");
        getRepository().openSignUp();
    }

    public void onTvProviderClicked() {
        track("Link Provider");
        getRepository().openTvProviderSignIn(data.getVideo());
    }

    public void onCloseClicked() {
        track("Close");
        getRepository().close();
    }

    /**
     * Protected so subclasses can report further actions with the same video; a null video is
     * passed through to trackClick.
     */
    protected void track(String action) {
        getParams().trackClick(action, data.getVideo());
    }
}
