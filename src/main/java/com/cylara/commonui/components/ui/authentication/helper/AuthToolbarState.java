/*
 * Observable toolbar flags for the authentication screens, recomputed for each scene by
 * updateForScene from where the flow was entered.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * Represents state of the toolbar on the screen.
 */
public class AuthToolbarState implements Serializable {

    private final ObservableBoolean showBack = new ObservableBoolean(true);

    private final ObservableBoolean showTitle = new ObservableBoolean();

    private final ObservableBoolean showLogo = new ObservableBoolean();

    private final AuthData authData;

    public AuthToolbarState(AuthData authData) {
        this.authData = authData;
        // Applies the NONE scene at once, so the initial true of showBack lasts only until this
        // call.
        updateForScene(AuthScene.NONE);
    }

    public ObservableBoolean getShowTitle() {
        return showTitle;
    }

    public ObservableBoolean getShowBack() {
        return showBack;
    }

    public boolean isShowTitle() {
        return showTitle.get();
    }

    public void updateForScene(final AuthScene scene) {
        // Back button and title only when coming from the fork screen and the scene is not an
        // auth-success scene; every other case shows just the logo. For example, FORK_SCREEN with
        // a success scene hides back and title.
        if (authData.getComingFrom() == AuthComingFrom.FORK_SCREEN && !scene.isAuthSuccessScene()) {
            showBack.set(true);
            showTitle.set(true);
            showLogo.set(false);
        } else {
            showBack.set(false);
            showTitle.set(false);
            showLogo.set(true);
        }
    }
}
