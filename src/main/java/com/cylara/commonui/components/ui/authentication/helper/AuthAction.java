/*
 * The constants carry no data of their own; each names a step, and the receiver decides how to
 * carry it out.
 */
package com.cylara.commonui.components.ui.authentication.helper;

/**
 * One-off requests from the sign-in flow to its screen.
 */
public enum AuthAction {
    SIGN_IN_EMAIL,
    RESET_PASSWORD,
    ERROR_CANCEL,
    NBC_AUTH_WITH_GOOGLE_AFTER_REGISTRATION,
    NBC_AUTH_WITH_APPLE_AFTER_REGISTRATION,
    SIGN_IN_GOOGLE,
    SIGN_IN_FACEBOOK,
    SIGN_IN_APPLE
}
