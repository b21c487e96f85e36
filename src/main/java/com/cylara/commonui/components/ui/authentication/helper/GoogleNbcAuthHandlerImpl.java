/*
 * Turns identity-service responses from Google sign-in and sign-up into UI signals: scene events
 * for screens, action events for the next step, and an observable loading flag.
 * handleGoogleSignInResponse routes by result code. An OK response with a profile goes through
 * handleSignedIn, which saves the profile, email, token and id, then calls AppSession.signIn; only
 * that call's callback clears loading and posts the success scene. handleGoogleSignUpResponse
 * posts either an after-registration action or an error scene. The remaining getters and setters
 * hold values set by callers, and the response handlers do not update them.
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

import preferences.AppPreferences;

import reporting.ErrorReporter;

import app.session.AppSession;

import settings.prefs.PreferenceStore;

public class GoogleNbcAuthHandlerImpl implements GoogleNbcAuthHandler {
    /**
     * Stays true across the asynchronous signIn call. The error, confirmation and success paths
     * each set it back to false, but the after-registration path leaves it unchanged.
     */
    private final ObservableBoolean loading;
    private final EventLiveData<AuthScene> sceneEvents;
    private final EventLiveData<AuthAction> actionEvents;
    private final AuthAnalytics analytics;
    private final AppPreferences preferences;

    /**
     * Backs getGoogleUserId and setGoogleUserId. handleSignedIn declares a local of the same name,
     * so it does not update this field.
     */
    private String email;
    /**
     * Backs setEmail and getEmail, and is kept apart from the email field above.
     */
    private String pendingId;
    private String token;
    private boolean confirmed;

    public GoogleNbcAuthHandlerImpl(AuthAnalytics analytics, AppPreferences preferences) {
        loading = new ObservableBoolean(false);
        sceneEvents = new EventLiveData<>();
        actionEvents = new EventLiveData<>();
        this.analytics = analytics;
        this.preferences = preferences;
    }

    private void onEmailConfirmationRequired() {
        setGoogleLoading(false);
        sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_EMAIL_CONFIRMATION);
    }

    private void onEmailSignInConfirmationRequired() {
        setGoogleLoading(false);
        sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_EMAIL_SIGN_IN_CONFIRMATION);
    }

    /**
     * Maps a failure code to an error scene. RESPONSE_UNAUTHORIZED shares the internal-error
     * scene. Any other code, including RESPONSE_OK, posts nothing, so the caller's loading reset
     * is then the only visible effect.
     */
    private void postErrorScene(ResultCode code) {
        switch (code) {
            case RESPONSE_NOT_FOUND:
                sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_ERROR_NOT_FOUND);
                break;
            case RESPONSE_UNAUTHORIZED:
                sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_ERROR_INTERNAL_ERROR);
                break;
            case RESPONSE_BAD_REQUEST:
                sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_ERROR_BAD_REQUEST);
                break;
            case RESPONSE_FORBIDDEN:
                sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_ERROR_FORBIDDEN);
                break;
            case RESPONSE_CONFLICT:
                sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_ERROR_CONFLICT);
                break;
            case RESPONSE_INTERNAL_ERROR:
                sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_ERROR_INTERNAL_ERROR);
                break;
            default:
                break;
        }
    }

    /**
     * An OK code without a profile is sent to handleErrorResponse, where postErrorScene ignores
     * RESPONSE_OK. The net result is that loading is set to false and no scene is posted.
     */
    private void handleSuccessResponse(IdmResponse response, boolean isSignUp) {
        if (response.getProfile() == null) {
            handleErrorResponse(response);
        } else {
            handleSignedIn(response, isSignUp);
        }
    }


    /**
     * Runs from the signIn callback, after AppSession holds the new user. It caches that user,
     * tracks sign-up completion only for sign-ups and sign-in completion every time, and passes
     * the user id to AppComponent and AppConfig2. It then clears loading and posts the success
     * scene.
     */
    private void onGoogleSignInSuccess(boolean isSignUp) {
        UserSessionCache.getInstance().setUser(AppSession.getInstance().getUser());

        if (isSignUp) {
            analytics.trackSignUpComplete();
        }

        analytics.trackSignInComplete();

        AppComponent.getInstance().setUserId(AppSession.getInstance().getUserId());
        loading.set(false);
        sceneEvents.post(AuthScene.AUTH_WITH_GOOGLE_SUCCESS);
        AppConfig2.onUserSignedIn(String.valueOf(AppSession.getInstance().getUserId()));

    }


    private void onSignInComplete(boolean isSignUp, long startTime) {
        onGoogleSignInSuccess(isSignUp);
        ErrorReporter.d("googleSignIn " + startTime);
    }

    @Override
    public void handleGoogleSignInResponse(IdmResponse response, boolean isSignUp) {
        // UNAUTHORIZED and NOT_FOUND lead to confirmation scenes rather than error scenes here.
        // The listed failure codes and any unlisted code fall through to handleErrorResponse.
        switch (response.getResult().getCode()) {
            case RESPONSE_OK:
                handleSuccessResponse(response, isSignUp);
                break;
            case RESPONSE_UNAUTHORIZED:
                onEmailSignInConfirmationRequired();
                break;
            case RESPONSE_NOT_FOUND:
                onEmailConfirmationRequired();
                break;
            case RESPONSE_BAD_REQUEST:
            case RESPONSE_FORBIDDEN:
            case RESPONSE_CONFLICT:
            case RESPONSE_INTERNAL_ERROR:
            default:
                handleErrorResponse(response);
                break;
        }
    }

    private void handleErrorResponse(IdmResponse response) {

        postErrorScene(response.getResult().getCode());
        loading.set(false);
    }

    @Override
    public void handleGoogleSignUpResponse(IdmResponse response) {
        if (response.getResult().getCode() == ResultCode.RESPONSE_OK) {
            handleAfterRegistration();
        } else {
            handleRegistrationError(response);
        }
    }

    public void handleRegistrationError(IdmResponse response) {
        postErrorScene(response.getResult().getCode());
        loading.set(false);
    }

    /**
     * Posts the after-registration action and records the sign-in method. No profile, preference
     * or session is stored on this path.
     */
    public void handleAfterRegistration() {
        actionEvents.post(AuthAction.NBC_AUTH_WITH_GOOGLE_AFTER_REGISTRATION);
        analytics.trackSignInMethod();
    }

    /**
     * Side effects run in a fixed order: an mParticle user attribute (skipped when there is no
     * current user), trial info, the converted flag, a profile refresh, then email, token and IDM
     * id in preferences. All of this happens before AppSession.signIn. The result is finished only
     * in its callback, which also receives the start time that gets logged.
     */
    public void handleSignedIn(IdmResponse response, boolean isSignUp) {
        MParticleUser user = MParticle.getInstance().Identity().getCurrentUser();
        if (null != user) {
            user.setUserAttribute("Total NBC Authentication Success", 1);
        }
        String email = response.getProfile().getMail();
        String tokenId = response.getSession().getTokenId();
        UserInfo profile = UserInfo.fromIdm(response.getProfile());
        AppSession.getInstance().getProfileManager().setUserTrialInfo(profile);
        PreferenceStore.getPreferences().edit().putBoolean("User Converted", true).apply();
        analytics.trackProfileUpdate();

        AppSession.getInstance().getProfileManager().refreshNBCProfile(true);
        preferences.setEmail(email);
        preferences.setToken(tokenId);
        preferences.setIdmId(profile.getIdmID());
        AppSession.getInstance().signIn(profile.getEmail(), profile.getIdmID(), (startTime) -> {
            onSignInComplete(isSignUp, startTime);
        });
    }


    @Override
    public String getGoogleUserId() {
        return email;
    }

    @Override
    public void setGoogleUserId(String userId) {
        email = userId;
    }

    @Override
    public ObservableBoolean getGoogleLoading() {
        return loading;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setGoogleToken(String token) {
        this.token = token;
    }

    @Override
    public EventLiveData<AuthScene> getGoogleScenes() {
        return sceneEvents;
    }

    @Override
    public void setGoogleLoading(boolean loading) {
        this.loading.set(loading);
    }


    @Override
    public boolean isGoogleSignedIn() {
        return confirmed;
    }

    @Override
    public void setGoogleSignedIn(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void setEmail(String email) {
        pendingId = email;
    }

    @Override
    public String getEmail() {
        return pendingId;
    }

    @Override
    public EventLiveData<AuthAction> getGoogleActions() {
        return actionEvents;
    }
}
