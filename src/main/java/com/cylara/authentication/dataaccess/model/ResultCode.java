/*
 * Maps identity-call HTTP statuses onto named cases, and fromCode turns a raw status back into a
 * case.
 */
package com.cylara.authentication.dataaccess.model;

/**
 * The HTTP outcome of an identity call, as the sign-in and sign-up screens tell them apart.
 */
public enum ResultCode {
    RESPONSE_OK(200),
    RESPONSE_BAD_REQUEST(400),
    RESPONSE_UNAUTHORIZED(401),
    RESPONSE_FORBIDDEN(403),
    RESPONSE_NOT_FOUND(404),
    RESPONSE_CONFLICT(409),
    RESPONSE_INTERNAL_ERROR(500),
    UNKNOWN(-1);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A listed status returns its case, so 404 gives RESPONSE_NOT_FOUND. An unlisted status of 500
     * or more, such as 503, falls back to RESPONSE_INTERNAL_ERROR, and any other, such as 302 or
     * 0, gives UNKNOWN.
     */
    public static ResultCode fromCode(int code) {
        for (ResultCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return code >= 500 ? RESPONSE_INTERNAL_ERROR : UNKNOWN;
    }
}
