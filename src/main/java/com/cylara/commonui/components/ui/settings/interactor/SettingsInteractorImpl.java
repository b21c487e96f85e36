package com.cylara.commonui.components.ui.settings.interactor;

import app.session.AppSession;

public class SettingsInteractorImpl implements SettingsInteractor {

    @Override
    public boolean isSignedIn() {
        return AppSession.getInstance().isSignedIn();
    }
}
