package com.cylara.commonui.components.ui.authentication.router;

import app.navigation.Navigator;

/**
 * Leaves the sign-in flow once it is done.
 */
public interface AuthRouter extends Navigator {
    /** Goes back to where the sign-in was started from. */
    void redirectAfterAuth();
}
