/*
 * Holds no state of its own. User sign-in, e-mail and sign-out go to the AppSession singleton, and
 * the TV provider goes to the AuthManager from AppComponent; both are read anew on each call. The
 * two sign-ins are separate: signing the user out leaves a linked provider linked, and unlinking
 * leaves the user signed in.
 */
package com.cylara.commonui.components.ui.settings.interactor;

import android.app.Activity;
import android.view.View;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.activity.MvpdAuthActivity;

import app.session.AppSession;
import settings.prefs.PreferenceStore;

public class SettingsInteractorImpl implements SettingsInteractor {

    @Override
    public boolean isSignedIn() {
        return AppSession.getInstance().isSignedIn();
    }

    @Override
    public String getEmail() {
        return AppSession.getInstance().getMail();
    }

    @Override
    public void signOut() {
        AppSession.getInstance().signOut();
    }

    @Override
    public void linkTvProvider(View view) {
        // The view's context must itself be an Activity, or the cast throws ClassCastException.
        AppComponent.getInstance().getAuthManager().startAuthenticationActivityBasic(
                (Activity) view.getContext(), MvpdAuthActivity.class, "settingsAuthentication");
    }

    @Override
    public String getTvProvider() {
        AuthManager authManager = AppComponent.getInstance().getAuthManager();
        // Null both when the auth manager is signed out and when it has no selected provider.
        return authManager.isSignedIn() && authManager.getSelectedMvpd() != null ? authManager.getSelectedMvpd().getDisplayName() : null;
    }

    @Override
    public void unlinkTvProvider() {
        AppComponent.getInstance().getAuthManager().signOut();
        // Clears the stored linked flag as well, so the preference agrees with the signed-out auth
        // manager.
        PreferenceStore.setTvProviderLinked(false);
    }
}
