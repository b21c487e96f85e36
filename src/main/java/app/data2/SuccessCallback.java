/*
 * A no-argument completion hook that carries no result and no error.
 */
package app.data2;

/**
 * Told once a pending piece of work has finished.
 */
public interface SuccessCallback {
    void onSuccess();
}
