/*
 * The callbacks the account step makes to the screen, one method per outcome.
 */
package com.cylara.commonui.components.ui.authentication.helper;

/**
 * The screen's side of the Peacock account step after NBC sign-up or sign-in.
 */
public interface PeacockHandler {
    /** The Peacock sign-up form should be shown. */
    void onShowSignUp();

    /** The step is over; true when a Peacock account was created or found. */
    void onFinished(boolean success);

    /**
     * Reports a failed sign-up; unlike onFinished, it carries no success flag.
     */
    void onSignUpFailed();
}
