package com.cylara.logic.model;

import android.content.Context;

import com.cylara.commonui.R;

import java.io.Serializable;

/**
 * The kind of a failed sign-in or sign-up and the text shown for it. Only wrong credentials have
 * a text of their own; the other kinds are shown by the error scene they lead to.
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

    public AuthMessage(AuthType authType, String message) {
        this.authType = authType;
        this.message = message;
    }

    public static AuthMessage buildAuthMessage(Context context, AuthType authType) {
        String message = null;
        if (authType == AuthType.UNAUTHORIZED || authType == AuthType.BAD_REQUEST) {
            message = context.getString(R.string.auth_incorrect_email_or_password);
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
