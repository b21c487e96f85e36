/*
 * Contract for a sign-in helper that exposes scene and action event streams and a loading flag to
 * the UI, keeps signed-in state, a token and a user id, and turns IdmResponse results into those
 * events. AppleNbcAuthHandlerImpl implements it.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import androidx.databinding.ObservableBoolean;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;

import events.EventLiveData;

public interface AppleNbcAuthHandler {
    EventLiveData<AuthScene> getAppleScenes();

    EventLiveData<AuthAction> getAppleActions();

    ObservableBoolean getLoading();

    boolean isSignedIn();

    void setSignedIn(boolean mSignedIn);

    String getToken();

    void setToken(String mToken);

    String getAppleUserId();

    void setAppleUserId(String mAppleUserId);

    void handleSignUpResponse(IdmResponse response);

    void setLoading(boolean b);

    /**
     * The boolean is the sign-up flag: in the implementation, true adds a sign-up-complete event
     * once the user sync reports back.
     */
    void handleSignInResponse(IdmResponse response, boolean b);
}
