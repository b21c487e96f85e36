/*
 * Turns identity-service responses for one sign-in flow into UI events: handleSignInResponse and
 * handleSignUpResponse read the ResultCode and either publish an AuthScene, publish an AuthAction,
 * or continue to the profile path. With a profile, onProfileReceived saves the email, token and
 * IDM id, updates session state and analytics, and then calls AppSession.syncUser. The syncUser
 * callback finishes the flow by caching the user id, tracking completion and publishing
 * AUTH_WITH_APPLE_SUCCESS. The loading flag, the two event streams and the stored sign-in values
 * are fields that callers reach through the interface.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import androidx.databinding.ObservableBoolean;

import com.mparticle.MParticle;
import com.mparticle.identity.MParticleUser;
import com.cylara.authentication.dataaccess.model.ResultCode;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.authentication.dataaccess.model.idm.IdmResponse;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;

import cache.UserSessionCache;

import config.AppConfig2;

import events.EventLiveData;

import settings.prefs.PreferenceStore;

import reporting.ErrorReporter;

import app.session.AppSession;

import preferences.AppPreferences;

public class AppleNbcAuthHandlerImpl implements AppleNbcAuthHandler {
    private final AuthAnalytics analytics;
    private final AppPreferences identityStore;
    /**
     * Observed by the UI. Error and confirmation paths clear it; the success path clears it only
     * inside the sync callback.
     */
    private ObservableBoolean loading;
    private EventLiveData<AuthScene> scenes;
    private EventLiveData<AuthAction> actions;
    /**
     * signedIn, token and userId are only stored and returned; no method in this class reads them.
     */
    private boolean signedIn;
    private String token;

    private String userId;

    public AppleNbcAuthHandlerImpl(AuthAnalytics analytics, AppPreferences identityStore) {
        loading = new ObservableBoolean(false);
        scenes = new EventLiveData<>();
        actions = new EventLiveData<>();
        this.analytics = analytics;
        this.identityStore = identityStore;
    }

    private void showEmailConfirmation() {
        setLoading(false);
        scenes.publish(AuthScene.AUTH_WITH_APPLE_EMAIL_CONFIRMATION);
    }

    private void showEmailSignInConfirmation() {
        setLoading(false);
        scenes.publish(AuthScene.AUTH_WITH_APPLE_EMAIL_SIGN_IN_CONFIRMATION);
    }

    /**
     * Unlike the email confirmation scenes, the conflict and general-error scenes do not clear
     * loading themselves; handleErrorResponse and handleSignUpError clear it right after.
     */
    private void showAppleIdConflict() {
        scenes.publish(AuthScene.AUTH_WITH_APPLE_ID_ERROR_CONFLICT);
    }

    private void showAppleEmailConflict() {
        scenes.publish(AuthScene.AUTH_WITH_APPLE_EMAIL_ERROR_CONFLICT);
    }

    /**
     * FORBIDDEN maps to the email-conflict scene and CONFLICT to the id-conflict scene. Every
     * other code maps to SIGN_UP_ERROR_GENERAL, including RESPONSE_OK when the profile is missing.
     */
    private void handleResultCode(ResultCode resultCode) {
        switch (resultCode) {
            case RESPONSE_FORBIDDEN:
                showAppleEmailConflict();
                break;
            case RESPONSE_CONFLICT:
                showAppleIdConflict();
                break;
            case RESPONSE_UNAUTHORIZED:
            case RESPONSE_INTERNAL_ERROR:
            case RESPONSE_BAD_REQUEST:
            default:
                showGeneralError();
                break;
        }
    }


    private void showGeneralError() {
        scenes.publish(AuthScene.SIGN_UP_ERROR_GENERAL);
    }

    /**
     * An OK response without a profile is treated as an error, so its OK code reaches
     * handleResultCode's default and the general error is shown.
     */
    private void handleProfileResponse(IdmResponse idmResponse, boolean isSignUp) {
        if (idmResponse.getProfile() == null) {
            handleErrorResponse(idmResponse);
        } else {
            onProfileReceived(idmResponse, isSignUp);
        }
    }

    /**
     * Called from the syncUser callback, so AppSession's user id and user are read only at that
     * point. A sign-up records sign-up-complete before the sign-in-complete event that every
     * success records.
     */
    private void onAppleSignInSuccess(boolean isSignUp) {
        UserSessionCache.getInstance().setUserId(AppSession.getInstance().getUserId());
        if (isSignUp) {
            analytics.trackSignUpComplete();
        }
        analytics.trackSignInComplete();
        AppComponent.getInstance().updateUser(AppSession.getInstance().getUser());
        loading.set(false);
        scenes.publish(AuthScene.AUTH_WITH_APPLE_SUCCESS);
        AppConfig2.onUserSignedIn(AppSession.getInstance().getUserId());
    }

    /**
     * timeInMillis comes from the sync callback and is only logged.
     */
    private void onAppleSignInComplete(boolean isSignUp, long timeInMillis) {
        onAppleSignInSuccess(isSignUp);
        ErrorReporter.log("appleSignIn " + timeInMillis);
    }

    private void handleErrorResponse(IdmResponse idmResponse) {
        handleResultCode(idmResponse.getResult().getCode());
        loading.set(false);
    }

    @Override
    public String getAppleUserId() {
        return userId;
    }

    @Override
    public void setSignedIn(boolean mSignedIn) {
        signedIn = mSignedIn;
    }

    /**
     * OK continues to the profile path, NOT_FOUND shows the email confirmation scene, UNAUTHORIZED
     * shows the email sign-in confirmation scene, and any other code goes to handleErrorResponse.
     * isSignUp is passed through unchanged to the success step.
     */
    @Override
    public void handleSignInResponse(IdmResponse idmResponse, boolean isSignUp) {
        switch (idmResponse.getResult().getCode()) {
            case RESPONSE_OK:
                handleProfileResponse(idmResponse, isSignUp);
                break;
            case RESPONSE_NOT_FOUND:
                showEmailConfirmation();
                break;
            case RESPONSE_UNAUTHORIZED:
                showEmailSignInConfirmation();
                break;
            default:
                handleErrorResponse(idmResponse);
                break;
        }
    }

    @Override
    public boolean isSignedIn() {
        return signedIn;
    }

    @Override
    public EventLiveData<AuthAction> getAppleActions() {
        return actions;
    }

    @Override
    public void setAppleUserId(String mAppleUserId) {
        userId = mAppleUserId;
    }

    @Override
    public ObservableBoolean getLoading() {
        return loading;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String mToken) {
        token = mToken;
    }

    @Override
    public EventLiveData<AuthScene> getAppleScenes() {
        return scenes;
    }

    @Override
    public void setLoading(boolean b) {
        loading.set(b);
    }

    /**
     * Only RESPONSE_OK counts as registered. Any other code is mapped by handleResultCode; for
     * example, CONFLICT publishes the id-conflict scene, and loading is then cleared.
     */
    @Override
    public void handleSignUpResponse(IdmResponse idmResponse) {
        if (idmResponse.getResult().getCode() == ResultCode.RESPONSE_OK) {
            // registration complete
            onRegistrationComplete();
        } else {
            // registration failed; handle error
            handleSignUpError(idmResponse);
        }
    }

    public void handleSignUpError(IdmResponse idmResponse) {
        handleResultCode(idmResponse.getResult().getCode());
        loading.set(false);
    }

    /**
     * Publishes an action rather than a scene and does not touch the loading flag.
     */
    public void onRegistrationComplete() {
        actions.publish(AuthAction.NBC_AUTH_WITH_APPLE_AFTER_REGISTRATION);
        analytics.trackSignInMethod();
    }

    /**
     * The trial info, the converted flag, the profile refresh and the identityStore writes all
     * happen before syncUser is called, and success is published only from its callback. The local
     * token shadows the field, so getToken still returns the value from setToken. The mParticle
     * attribute is skipped when there is no current user.
     */
    public void onProfileReceived(IdmResponse idmResponse, boolean isSignUp) {
        MParticleUser user = MParticle.getInstance().Identity().getCurrentUser();
        if (user != null) {
            user.setUserAttribute("Total NBC Authentication Success", 1);
        }
        final String email = idmResponse.getProfile().getMail();
        final String token = idmResponse.getSession().getTokenId();
        final UserInfo userInfo = UserInfo.fromIdm(idmResponse.getProfile());
        AppSession.getInstance().getAuthManager().setUserTrialInfo(userInfo);
        PreferenceStore.getPreferences().edit().putBoolean("User Converted", true).apply();
        analytics.trackProfileUpdate();
        AppSession.getInstance().getAuthManager().refreshNBCProfile(true);
        identityStore.setEmail(email);
        identityStore.setToken(token);
        identityStore.setIdmId(userInfo.getIdmID());
        AppSession.getInstance().syncUser(userInfo.getEmail(), userInfo.getIdmID(), timeInMillis -> onAppleSignInComplete(isSignUp, timeInMillis));
    }
}
