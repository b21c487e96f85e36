/*
 * Starts the sign-in or sign-up screen from a settings header click. Each click records its own
 * click-source label, then startAuthActivity marks the session's auth type, builds the auth intent
 * for the chosen scene, sets the registration referrer and starts the activity from the view's
 * context.
 */
package app.cta2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cylara.commonui.components.ui.authentication.helper.AuthActivityIntentHelper;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;

import analytics.MParticleAnalytics;

import common.CompatHelper;

import app.session.AppSession;

public class SignInHandler {

    public void onSignInClick(View view) {
        CompatHelper.getInstance().setClickSource("sign_in_settings_header");
        Context context = view.getContext();
        startAuthActivity(context, AuthScene.SIGN_IN_WITH_EMAIL);
    }

    public void onSignUpClick(View view) {
        CompatHelper.getInstance().setClickSource("sign_up_settings_header");
        Context context = view.getContext();
        startAuthActivity(context, AuthScene.SIGN_UP);
    }

    private void startAuthActivity(Context content, AuthScene authScene) {
        // The same login label is written to the session auth info here and as the analytics
        // registration referrer below.
        setNbcAuthType();
        Intent intent = AuthActivityIntentHelper.createIntent(content, authScene);
        MParticleAnalytics.setRegistrationReferrer("NBC Login");
        content.startActivity(intent);
    }

    private void setNbcAuthType() {
        AppSession.getInstance().getAuthInfo()
                .setAuthType("NBC Login");
    }
}
