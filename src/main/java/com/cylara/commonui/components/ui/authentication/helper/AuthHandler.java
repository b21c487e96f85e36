/*
 * Shared contract for the email and social handlers. It combines AppSession's auth and session
 * callbacks with accessors for the event streams, a loading flag and an error message, plus
 * setters that steer those callbacks.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import events.EventLiveData;

import app.session.AppSession;

public interface AuthHandler extends AppSession.AuthListener, AppSession.SessionListener {
    EventLiveData<AuthScene> getAuthScenes();

    EventLiveData<AuthAction> getAuthActions();

    ObservableBoolean getLoading();

    void setLoadingState(boolean b);

    MutableLiveData<String> getErrorMessage();

    void setCurrentScene(AuthScene currentScene);

    void setPendingEmail(String pendingEmail);

}
