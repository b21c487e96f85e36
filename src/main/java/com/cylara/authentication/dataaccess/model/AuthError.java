/*
 * Turns a failed identity call into a code, a reason and a message, either given directly or read
 * from a Throwable, plus an e-mail set afterwards.
 */
package com.cylara.authentication.dataaccess.model;

import com.cylara.authentication.dataaccess.api.exception.IdmException;

import retrofit2.HttpException;

/**
 * A failed identity call: the HTTP code (0 when no answer came), the server's reason and message,
 * and the e-mail the call was made for, when known.
 */
public class AuthError {
    private final int code;
    private final String reason;
    private final String message;
    /**
     * Null until setUserEmail is called.
     */
    private String userEmail;

    public AuthError(int code, String reason, String message) {
        this.code = code;
        this.reason = reason;
        this.message = message;
    }

    public AuthError(String reason, String message) {
        this(0, reason, message);
    }

    /**
     * The reason comes from an IdmException, or else from the class's simple name. An
     * HttpException with status 404 gives code 404 and reason HttpException, and a
     * SocketTimeoutException gives 0 and SocketTimeoutException.
     */
    public AuthError(Throwable throwable) {
        this(codeOf(throwable), throwable instanceof IdmException ? ((IdmException) throwable).getReason() : throwable.getClass().getSimpleName(),
                throwable.getMessage());
    }

    /**
     * IdmException is tested first; an HttpException gives its status code, and anything else
     * gives 0.
     */
    private static int codeOf(Throwable throwable) {
        if (throwable instanceof IdmException) {
            return ((IdmException) throwable).getCode();
        } else if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        }
        return 0;
    }

    public int getCode() {
        return code;
    }

    public ResultCode getResultCode() {
        return ResultCode.fromCode(code);
    }

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public String toString() {
        // userEmail is left out of the text.
        return "AuthError{code=" + code + ", reason=" + reason + ", message=" + message + "}";
    }
}
