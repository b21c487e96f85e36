package com.cylara.commonui.components.ui.authentication.router;

/**
 * Leaves the sign-in flow once it is done.
 */
public interface AuthRouter {
    /** Goes back to where the sign-in was started from. */
    void redirectAfterAuth();
}
