package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import androidx.fragment.app.FragmentActivity;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.authentication.helper.AuthActivityIntentHelper;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.logic.model.Video;

import app.navigation.BaseNavigator;
import logging.Logger;

public class OutOfPackageRouterImpl extends BaseNavigator implements OutOfPackageRouter {
    /** The manifest's TV-provider sign-in screen. */
    private static final String TV_PROVIDER_SIGN_IN = "com.cylara.commonui.activity.MvpdAuthActivity";

    @Override
    public void openSignUp() {
        FragmentActivity activity = getActivityRef().get();
        if (activity != null) {
            activity.startActivity(AuthActivityIntentHelper.createIntent(activity, AuthScene.SIGN_UP));
        }
    }

    @Override
    public void openTvProviderSignIn(Video video) {
        FragmentActivity activity = getActivityRef().get();
        if (activity == null) {
            return;
        }
        try {
            AppComponent.getInstance().getAuthManager().startAuthenticationActivityWithVideo(activity,
                    Class.forName(TV_PROVIDER_SIGN_IN), "videoAuthentication", video);
        } catch (ClassNotFoundException e) {
            Logger.logError("OutOfPackageRouter", e, "[openTvProviderSignIn] no sign-in screen");
        }
    }

    @Override
    public void close() {
        FragmentActivity activity = getActivityRef().get();
        if (activity != null) {
            activity.finish();
        }
    }
}
