/*
 * Holds an identity error's code and reason, while IOException stores its message for getMessage.
 */
package com.cylara.authentication.dataaccess.api.exception;

import java.io.IOException;

/**
 * An identity (IDM) error body {code, reason, message}, thrown from the HTTP stack so the call's
 * error path receives it.
 */
public class IdmException extends IOException {
    private final int code;
    private final String reason;

    public IdmException(int code, String reason, String message) {
        super(message);
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
