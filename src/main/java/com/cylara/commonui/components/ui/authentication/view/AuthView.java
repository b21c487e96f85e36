package com.cylara.commonui.components.ui.authentication.view;

/**
 * The sign-in screen as the scene layouts that bind it see it.
 */
public interface AuthView {

    /** The Peacock sign-up form's button: creates the Peacock account. */
    void onPeacockSignUpClick();
}
