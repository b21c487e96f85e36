/*
 * Adds signed-in state, a token, a user id and handleSignInResponse to AuthHandler;
 * FacebookNbcAuthHandlerImpl uses these to turn IdmResponse results into scenes.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;

public interface FacebookNbcAuthHandler extends AuthHandler {

    boolean isSignedIn();

    void setSignedIn(boolean signedIn);

    String getToken();

    void setToken(String token);

    String getFacebookUserId();

    void setFacebookUserId(String facebookUserId);

    void handleSignInResponse(IdmResponse idmResponse, boolean isSignUp);

}
