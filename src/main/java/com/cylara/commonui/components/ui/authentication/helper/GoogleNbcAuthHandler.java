/*
 * Contract for a sign-in helper with scene and action streams, a loading flag, signed-in state, a
 * token, a user id and an email, plus handlers that turn IdmResponse sign-up and sign-in results
 * into events. Apart from the Google prefix and the added email accessors, its members match
 * AppleNbcAuthHandler.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import androidx.databinding.ObservableBoolean;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;

import events.EventLiveData;

public interface GoogleNbcAuthHandler {
    EventLiveData<AuthScene> getGoogleScenes();

    EventLiveData<AuthAction> getGoogleActions();

    ObservableBoolean getGoogleLoading();

    boolean isGoogleSignedIn();

    void setGoogleSignedIn(boolean mGoogleSignedIn);

    String getToken();

    void setGoogleToken(String mGoogleToken);

    String getGoogleUserId();

    void setGoogleUserId(String mGoogleUserId);

    void handleGoogleSignUpResponse(IdmResponse idmResponse);

    void setGoogleLoading(boolean b);

    void handleGoogleSignInResponse(IdmResponse idmResponse, boolean b);

    void setEmail(String mEmail);

    String getEmail();
}
