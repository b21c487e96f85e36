/*
 * An unchecked exception that only passes its message and cause to RuntimeException.
 */
package com.cylara.lib.reactive.exception;

/**
 * An error that reached RxJava's global error handler, recorded with the handler's message.
 */
public class RxErrorException extends RuntimeException {
    public RxErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
