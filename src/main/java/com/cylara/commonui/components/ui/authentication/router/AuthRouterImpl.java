/*
 * Ends the sign-in flow by finishing the activity the navigator holds.
 */
package com.cylara.commonui.components.ui.authentication.router;

import androidx.fragment.app.FragmentActivity;

import app.navigation.BaseNavigator;

/**
 * Closes the sign-in screen once the user is signed in, which returns to the screen that opened it.
 */
public class AuthRouterImpl extends BaseNavigator implements AuthRouter {

    @Override
    public void redirectAfterAuth() {
        // The reference can come back empty once the activity is gone, and then there is nothing
        // to finish.
        FragmentActivity activity = getActivityRef().get();
        if (activity != null) {
            activity.finish();
        }
    }
}
