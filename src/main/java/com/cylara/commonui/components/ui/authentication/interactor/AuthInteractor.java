/*
 * Declares the identity-service requests the sign-in view model subscribes to, each answering with
 * an IdmResponse stream, next to plain getters for the session's e-mail, user id and tokens.
 * AuthViewModel calls the social-login methods with the token it reads back from the provider's
 * handler, and always with marketingOptIn false.
 */
package com.cylara.commonui.components.ui.authentication.interactor;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;

import app.input.InputUser;
import core.Interactor;
import io.reactivex.Observable;

/**
 * The identity calls of the sign-in screens, and the signed-in user's e-mail and token.
 */
public interface AuthInteractor extends Interactor {

    Observable<IdmResponse> authenticate(String code, boolean isRegistrationRequired);

    Observable<IdmResponse> refreshToken(String idToken, boolean isRegistrationRequired);

    String getSessionToken();

    Observable<IdmResponse> registerDevice(String idToken, InputUser user);

    String getUserId();

    Observable<IdmResponse> verifyCode(String emailAddress, String code, InputUser user);

    Observable<IdmResponse> changePassword(String token, String currentPassword, boolean isReset);

    String getEmail();

    String getIdToken();

    /**
     * AuthViewModel uses this one for a Google sign-in, and loginWithGoogle with an InputUser for
     * a Google registration.
     */
    Observable<IdmResponse> loginWithGoogleOptIn(String googleToken, boolean marketingOptIn);

    Observable<IdmResponse> loginWithGoogle(String googleToken, InputUser user);

    Observable<IdmResponse> loginWithFacebook(String facebookToken, boolean marketingOptIn);

    Observable<IdmResponse> linkApple(String appleToken, boolean marketingOptIn);

    Observable<IdmResponse> loginWithApple(String appleToken, InputUser user);
}
