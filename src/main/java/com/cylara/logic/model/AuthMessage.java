/*
 * Pairs a failure type with the text to show, which buildAuthMessage looks up from string
 * resources.
 */
package com.cylara.logic.model;

import android.content.Context;

import com.cylara.commonui.R;

import java.io.Serializable;

/**
 * The kind of a failed sign-in or sign-up and the text the error scene shows for it: wrong
 * credentials, a taken e-mail, a general error.
 */
public class AuthMessage implements Serializable {

    public enum AuthType {
        UNAUTHORIZED,
        BAD_REQUEST,
        CONFLICT,
        CONNECTION_FAILED,
        EMAIL_TOKEN,
        GENERAL_ERROR
    }

    private final AuthType authType;
    private final String message;

    /**
     * Takes any message, so a caller can supply text for the types that buildAuthMessage leaves
     * without one.
     */
    public AuthMessage(AuthType authType, String message) {
        this.authType = authType;
        this.message = message;
    }

    public static AuthMessage buildAuthMessage(Context context, AuthType authType) {
        String message = null;
        // UNAUTHORIZED and BAD_REQUEST share the wrong-credentials text, CONFLICT gets the
        // taken-email text and GENERAL_ERROR the general text. CONNECTION_FAILED and EMAIL_TOKEN
        // get a null message, so callers must handle that.
        if (authType == AuthType.UNAUTHORIZED || authType == AuthType.BAD_REQUEST) {
            message = context.getString(R.string.auth_incorrect_email_or_password);
        } else if (authType == AuthType.CONFLICT || authType == AuthType.GENERAL_ERROR) {
            message = context.getString(authType == AuthType.CONFLICT ? R.string.auth_email_taken : R.string.auth_general_error);
        }
        return new AuthMessage(authType, message);
    }

    public AuthType getAuthType() {
        return authType;
    }

    public String getMessage() {
        return message;
    }
}
