/*
 * Extends the email handler with a social sign-in flow that publishes its own AuthScene values on
 * the inherited scene stream. handleSignInResponse routes by ResultCode. OK with a profile saves
 * the email, token and IDM id, updates session, preferences and analytics, and calls
 * AppSession.syncUser, whose callback publishes AUTH_WITH_FACEBOOK_SUCCESS. Other codes publish
 * confirmation or error scenes and clear loading. Among the AppSession callbacks it overrides:
 * sign-up completion and sign-up errors run the base logic first and add their own steps, a 404
 * invalid_user sign-in error becomes an email confirmation, and session start is replaced
 * outright.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import android.app.Application;

import androidx.annotation.Nullable;

import com.mparticle.MParticle;
import com.mparticle.identity.MParticleUser;
import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.ResultCode;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.authentication.dataaccess.model.idm.IdmResponse;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;
import com.cylara.logic.model.AuthMessage;

import javax.net.ssl.HttpsURLConnection;

import analytics.MParticleAnalytics;

import cache.UserSessionCache;

import config.AppConfig2;

import util.DateUtils;

import settings.prefs.PreferenceStore;

import reporting.ErrorReporter;

import app.session.AppSession;

import preferences.AppPreferences;

public class FacebookNbcAuthHandlerImpl extends AuthHandlerImpl implements FacebookNbcAuthHandler {
    /**
     * signedIn, token and facebookUserId are only stored and returned; no method here reads them.
     */
    private boolean signedIn;

    private String token;

    private String facebookUserId;

    private AppPreferences identityStore;

    public FacebookNbcAuthHandlerImpl(Application application, AuthAnalytics analytics, AuthRouter router, AppPreferences apiTokenStore) {
        super(application, analytics, router);
        this.identityStore = apiTokenStore;
    }

    /**
     * Per instance: the profile-update event fires for the first profile this handler receives and
     * not for later ones.
     */
    private boolean sessionConverted = false;

    /**
     * OK without a profile goes to the error path carrying the OK code, which showFacebookError's
     * default maps to AUTH_WITH_FACEBOOK_ERROR_INTERNAL_ERROR.
     */
    private void handleFacebookResponse(IdmResponse idmResponse, boolean isSignUp) {
        if (idmResponse.getProfile() == null) {
            handleFacebookProfileError(idmResponse);
        } else {
            onFacebookProfileReceived(idmResponse, isSignUp);
        }
    }


    /**
     * Runs from the syncUser callback. currentScene is set to the success scene before publishing,
     * so later calls to the inherited completion callbacks take their redirect branch.
     */
    private void onFacebookSignInSuccess(boolean isSignUp) {
        UserSessionCache.getInstance().setUserId(AppSession.getInstance().getUserId());
        if (isSignUp) {
            analytics.trackSignUpComplete();
        }

        analytics.trackSignInComplete();
        AppComponent.getInstance().updateUser(AppSession.getInstance().getUser());
        setLoadingState(false);
        setCurrentScene(AuthScene.AUTH_WITH_FACEBOOK_SUCCESS);
        getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_SUCCESS);
        AppConfig2.onUserSignedIn(AppSession.getInstance().getUserId());
    }

    private void handleFacebookError(IdmResponse idmResponse) {
        showFacebookError(idmResponse.getResult().getCode());
        setLoadingState(false);
    }


    /**
     * Reached only from the missing-profile case, where the result code is RESPONSE_OK.
     */
    private void handleFacebookProfileError(IdmResponse idmResponse) {
        showFacebookError(idmResponse.getResult().getCode());
        setLoadingState(false);
    }

    /**
     * The local token shadows the field, so getToken keeps the value from setToken. All
     * identityStore writes happen before syncUser is called, and success is published only in its
     * callback, which also logs the sync time.
     */
    private void onFacebookProfileReceived(IdmResponse idmResponse, boolean isSignUp) {
        MParticleUser user = MParticle.getInstance().Identity().getCurrentUser();
        if (user != null) {
            user.setUserAttribute("Total NBC Authentication Success", 1);
        }
        final String email = idmResponse.getProfile().getMail();
        final String token = idmResponse.getSession().getTokenId();
        final UserInfo userInfo = UserInfo.fromIdm(idmResponse.getProfile());
        AppSession.getInstance().getAuthManager().setUserTrialInfo(userInfo);
        PreferenceStore.getPreferences().edit().putBoolean("User Converted", true).apply();

        if (!sessionConverted) {
            analytics.trackProfileUpdate();
            sessionConverted = true;

        }

        AppSession.getInstance().getAuthManager().refreshNBCProfile(true);

        identityStore.setEmail(email);
        identityStore.setToken(token);
        identityStore.setIdmId(userInfo.getIdmID());
        AppSession.getInstance().syncUser(userInfo.getEmail(), userInfo.getIdmID(), new AppSession.SyncCallback() {
            @Override
            public void onSynced(long timeInMillis) {
                onFacebookSignInSuccess(isSignUp);
                ErrorReporter.log("facebook " + timeInMillis);
            }
        });
    }

    /**
     * authError must be non-null, since its code is read first. 406 and 400 return null. 403
     * returns an EMAIL_TOKEN message and records a registration-error event with the given email,
     * and any other code returns GENERAL_ERROR.
     */
    private AuthMessage buildFacebookError(Application application, AuthError authError, String email) {
        AuthMessage authMessage = null;
        switch (authError.getCode()) {

            case HttpsURLConnection.HTTP_NOT_ACCEPTABLE:
                return authMessage;

            case HttpsURLConnection.HTTP_BAD_REQUEST:
                return authMessage;
            case HttpsURLConnection.HTTP_FORBIDDEN:
                authMessage = AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.EMAIL_TOKEN);
                analytics.trackRegistrationErrorCode(authError.getMessage(), authError.getCode(), email);
                break;
            default:// all other errors are general errors
                authMessage = AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.GENERAL_ERROR);
                break;
        }
        return authMessage;
    }

    private void showFacebookEmailSignIn() {
        setLoadingState(false);
        getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_EMAIL_SIGN_IN_CONFIRMATION);
    }


    /**
     * UNAUTHORIZED, INTERNAL_ERROR and any unlisted code all publish
     * AUTH_WITH_FACEBOOK_ERROR_INTERNAL_ERROR. Clearing loading is left to the caller.
     */
    private void showFacebookError(ResultCode resultCode) {
        switch (resultCode) {
            case RESPONSE_CONFLICT:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_CONFLICT);
                break;
            case RESPONSE_FORBIDDEN:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_FORBIDDEN);
                break;
            case RESPONSE_BAD_REQUEST:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_BAD_REQUEST);
                break;
            case RESPONSE_UNAUTHORIZED:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_INTERNAL_ERROR);
                break;
            case RESPONSE_NOT_FOUND:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_NOT_FOUND);
                break;
            case RESPONSE_INTERNAL_ERROR:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_INTERNAL_ERROR);
                break;
            default:
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_ERROR_INTERNAL_ERROR);
                break;
        }
    }

    @Override
    public String getFacebookUserId() {
        return facebookUserId;
    }

    @Override
    public void setSignedIn(boolean mSignedIn) {
        this.signedIn = mSignedIn;
    }

    /**
     * NOT_FOUND and UNAUTHORIZED each clear loading and then publish the email confirmation or
     * email sign-in confirmation scene. Any other non-OK code goes through showFacebookError.
     */
    @Override
    public void handleSignInResponse(IdmResponse idmResponse, boolean isSignUp) {
        switch (idmResponse.getResult().getCode()) {
            case RESPONSE_OK:
                handleFacebookResponse(idmResponse, isSignUp);
                break;
            case RESPONSE_NOT_FOUND:
                setLoadingState(false);
                getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_EMAIL_CONFIRMATION);
                break;
            case RESPONSE_UNAUTHORIZED:
                showFacebookEmailSignIn();
                break;

            default:
                handleFacebookError(idmResponse);
                break;
        }
    }

    @Override
    public boolean isSignedIn() {
        return signedIn;
    }

    @Override
    public void setFacebookUserId(String mFacebookUserId) {
        this.facebookUserId = mFacebookUserId;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String mToken) {
        this.token = mToken;
    }

    /**
     * super runs first, while currentScene still holds the caller's value. The base may therefore
     * publish an email success scene or redirect before this method publishes
     * AUTH_WITH_FACEBOOK_SUCCESS and sets currentScene to it.
     */
    @Override
    public void onSignUpComplete(UserInfo userInfo) {
        super.onSignUpComplete(userInfo);
        setLoadingState(false);
        setCurrentScene(AuthScene.AUTH_WITH_FACEBOOK_SUCCESS);
        getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_SUCCESS);
        AppConfig2.onUserSignedIn(AppSession.getInstance().getUserId());
    }

    /**
     * The base publishes a scene chosen from the ResultCode and clears loading. buildFacebookError
     * is then called only for a non-null error, and for a 403 it records a registration-error
     * event with the error's email.
     */
    @Override
    public void onSignUpError(@Nullable AuthError authError) {
        super.onSignUpError(authError);
        setLoadingState(false);
        if (authError != null) {
            buildFacebookError(application, authError, authError.getUserEmail());
        }
    }

    /**
     * A 404 whose reason is invalid_user publishes the email confirmation scene instead of the
     * base handling. A null error goes to the base, which then only clears loading, and loading is
     * cleared here in every case.
     */
    @Override
    public void onSignInError(AuthError authError) {
        if (authError != null && authError.getCode() == 404 && authError.getReason().equals("invalid_user")) {
            getAuthScenes().publish(AuthScene.AUTH_WITH_FACEBOOK_EMAIL_CONFIRMATION);
        } else {
            super.onSignInError(authError);
        }
        setLoadingState(false);
    }

    /**
     * Replaces the base method without calling super, so AuthHandlerImpl's id caching and its two
     * analytics events do not run. It records the current date as the email-valid date and sets
     * the email status.
     */
    @Override
    public void onSessionStart() {
        AppSession.getInstance().setEmailValidDate(DateUtils.now());
        MParticleAnalytics.setEmailStatus("Email Valid");

    }
}
