/*
 * Each route reads the activity from getActivityRef() when it is called and does nothing if the
 * result is null, so a click after the activity is gone starts nothing.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import androidx.fragment.app.FragmentActivity;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.activity.MvpdAuthActivity;
import com.cylara.commonui.components.ui.authentication.helper.AuthActivityIntentHelper;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.logic.model.Video;

import app.navigation.BaseNavigator;

public class OutOfPackageRouterImpl extends BaseNavigator implements OutOfPackageRouter {
    @Override
    public void openSignUp() {
        FragmentActivity activity = getActivityRef().get();
        if (activity != null) {
            // Sign-up opens the authentication screen with the SIGN_UP scene.
            activity.startActivity(AuthActivityIntentHelper.createIntent(activity, AuthScene.SIGN_UP));
        }
    }

    @Override
    public void openTvProviderSignIn(Video video) {
        FragmentActivity activity = getActivityRef().get();
        if (activity == null) {
            return;
        }
        // The video may be null when the intent had none; it is passed on together with
        // MvpdAuthActivity and the videoAuthentication tag.
        AppComponent.getInstance().getAuthManager().startAuthenticationActivityWithVideo(activity,
                MvpdAuthActivity.class, "videoAuthentication", video);
    }

    @Override
    public void close() {
        FragmentActivity activity = getActivityRef().get();
        if (activity != null) {
            // close only finishes the activity, which returns the user to the screen beneath it.
            activity.finish();
        }
    }
}
