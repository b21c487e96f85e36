/*
 * Its constructor takes message before reason, the reverse of IdmException's order, and passes
 * them on in the parent's order.
 */
package com.cylara.authentication.dataaccess.api.exception;

/**
 * An identity error told only by the HTTP status of a response that carried no error body.
 */
public class IdmResponseException extends IdmException {
    public IdmResponseException(int code, String message, String reason) {
        super(code, reason, message);
    }
}
