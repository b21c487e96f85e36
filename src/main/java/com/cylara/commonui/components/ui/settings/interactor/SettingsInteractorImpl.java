package com.cylara.commonui.components.ui.settings.interactor;

import android.app.Activity;
import android.view.View;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.activity.MvpdAuthActivity;

import app.session.AppSession;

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
        AppComponent.getInstance().getAuthManager().startAuthenticationActivityBasic(
                (Activity) view.getContext(), MvpdAuthActivity.class, "settings");
    }
}
