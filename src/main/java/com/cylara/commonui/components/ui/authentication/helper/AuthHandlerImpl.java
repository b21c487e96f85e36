/*
 * Base handler for email sign-up and sign-in: it receives AppSession's auth and session callbacks
 * and turns them into AuthScene events, an error string, analytics calls and an optional post-auth
 * redirect. The UI sets currentScene before a request, and the completion callbacks read it to
 * pick a success scene. When no success scene matches, they fall back to
 * AuthRouter.redirectAfterAuth if the app config enables it. Error callbacks map AuthError codes
 * either to scenes or to the incorrect-credentials message, and every error and completion
 * callback clears the shared loading flag. FacebookNbcAuthHandlerImpl extends it and reuses these
 * fields.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.ResultCode;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;
import com.cylara.logic.model.AuthMessage;

import cache.UserSessionCache;

import config.AppConfig2;

import events.EventLiveData;

import com.cylara.commonui.R;

import reporting.ErrorReporter;

import settings.prefs.PreferenceStore;

import app.session.AppSession;

import app.session.SessionProvider;

import app.identity.ApiClient;

public class AuthHandlerImpl implements AuthHandler {
    private EventLiveData<AuthScene> authScenes;
    private EventLiveData<AuthAction> authActions;
    private ObservableBoolean loading;
    private MutableLiveData<String> errorMessage;
    protected final AuthAnalytics analytics;
    protected final AuthRouter router;
    /**
     * Starts as NONE; until the UI sets it, the completion callbacks take the redirect branch.
     */
    protected AuthScene currentScene;
    protected String pendingEmail;
    protected Application application;

    public AuthHandlerImpl(Application application, AuthAnalytics analytics, AuthRouter router) {
        authScenes = new EventLiveData<>();
        authActions = new EventLiveData<>();
        currentScene = AuthScene.NONE;
        loading = new ObservableBoolean(false);
        errorMessage = new MutableLiveData<>();
        this.application = application;
        this.analytics = analytics;
        this.router = router;
    }

    /**
     * A null error yields CONNECTION_FAILED without logging. Otherwise the code is logged and
     * mapped: 401 gives UNAUTHORIZED and 400 gives BAD_REQUEST. 403 gives CONFLICT plus a
     * registration-error event with the user's email. Any other code gives CONNECTION_FAILED plus
     * a generic registration-error event; for example, 500 tracks the message with 500.
     */
    private AuthMessage buildErrorMessageWithLog(AuthError authError) {
        if (authError == null) {
            return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.CONNECTION_FAILED);
        } else {
            ErrorReporter.log("SignUpFrag SignUp call 'onError()' code:" + authError.getCode() + ", " + authError.getMessage());
            switch (authError.getCode()) {
                case 401:
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.UNAUTHORIZED);
                case 400:
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.BAD_REQUEST);
                case 403:
                    analytics.trackRegistrationErrorCode(authError.getMessage(), authError.getCode(), authError.getUserEmail());
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.CONFLICT);
                default:
                    analytics.trackRegistrationError(authError.getMessage(), authError.getCode());
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.CONNECTION_FAILED);
            }
        }
    }

    /**
     * Same code mapping as buildErrorMessageWithLog, but it records no analytics events.
     */
    private AuthMessage buildErrorMessage(AuthError authError) {
        if (authError == null) {
            return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.CONNECTION_FAILED);
        } else {
            ErrorReporter.log("SignUpFrag SignUp call 'onError()' code:" + authError.getCode() + ", " + authError.getMessage());
            switch (authError.getCode()) {
                case 401:
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.UNAUTHORIZED);
                case 400:
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.BAD_REQUEST);
                case 403:
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.CONFLICT);
                default:
                    return AuthMessage.buildAuthMessage(application, AuthMessage.AuthType.CONNECTION_FAILED);
            }
        }
    }

    /**
     * Chooses by ResultCode, not by the numeric code. UNAUTHORIZED maps to the forbidden scene,
     * both FORBIDDEN and CONFLICT map to the conflict scene, and BAD_REQUEST and INTERNAL_ERROR
     * map to their own scenes. Any other code publishes no scene; it only builds the message,
     * which records analytics, and logs it.
     */
    private void handleSignUpError(AuthError authError) {
        if (authError.getResultCode() == ResultCode.RESPONSE_BAD_REQUEST) {
            authScenes.publish(AuthScene.SIGN_UP_ERROR_BAD_REQUEST);
        } else if (authError.getResultCode() == ResultCode.RESPONSE_UNAUTHORIZED) {
            authScenes.publish(AuthScene.SIGN_UP_ERROR_FORBIDDEN);
        } else if (authError.getResultCode() == ResultCode.RESPONSE_FORBIDDEN) {
            authScenes.publish(AuthScene.SIGN_UP_ERROR_CONFLICT);
        } else if (authError.getResultCode() == ResultCode.RESPONSE_CONFLICT) {
            authScenes.publish(AuthScene.SIGN_UP_ERROR_CONFLICT);
        } else if (authError.getResultCode() == ResultCode.RESPONSE_INTERNAL_ERROR) {
            authScenes.publish(AuthScene.SIGN_UP_ERROR_GENERAL);
        } else {
            AuthMessage authMessage = buildErrorMessageWithLog(authError);
            Log.v("AuthHandler", "handle Failure, authError fell through with : " + authMessage.getAuthType() + " & " + authMessage.getMessage());
        }
    }

    @Override
    public EventLiveData<AuthAction> getAuthActions() {
        return authActions;
    }

    @Override
    public ObservableBoolean getLoading() {
        return loading;
    }

    @Override
    public EventLiveData<AuthScene> getAuthScenes() {
        return authScenes;
    }

    @Override
    public void onProfileConverted() {
        PreferenceStore.getPreferences().edit().putBoolean("User Converted", true).apply();
        analytics.trackProfileUpdate();
        AppConfig2.onUserConverted();
    }

    /**
     * The user id is pushed to the session cache and the API client before any scene is published.
     * Email sign-up and its second page give SIGN_UP_SUCCESS, and the first page of the two-page
     * form advances to SIGN_UP_WITH_EMAIL_TWO_PAGE. Email sign-in gives SIGN_IN_SUCCESS, and any
     * other scene redirects only when isAuthRedirectEnabled is true.
     */
    @Override
    public void onSignUpComplete(UserInfo userInfo) {
        UserSessionCache.from(application).setUserId(AppSession.getInstance().getUserId());
        analytics.trackSignInComplete();
        ApiClient.getInstance().setCachedId(AppSession.getInstance().getUserId());
        AppComponent.getInstance().updateUser(AppSession.getInstance().getUser());
        loading.set(false);
        if (currentScene == AuthScene.SIGN_UP_WITH_EMAIL || currentScene == AuthScene.SIGN_UP_WITH_EMAIL_TWO_PAGE) {
            authScenes.publish(AuthScene.SIGN_UP_SUCCESS);
        } else if (currentScene == AuthScene.SIGN_UP_WITH_EMAIL_FIRST_PAGE) {
            authScenes.publish(AuthScene.SIGN_UP_WITH_EMAIL_TWO_PAGE);
        } else if (currentScene == AuthScene.SIGN_IN_WITH_EMAIL) {
            authScenes.publish(AuthScene.SIGN_IN_SUCCESS);
        } else {
            if (AppComponent.getInstance().getAppConfig().isAuthRedirectEnabled()) {
                router.redirectAfterAuth();
            }
        }
    }

    @Override
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setPendingEmail(String pendingEmail) {
        this.pendingEmail = pendingEmail;
    }

    @Override
    public void setLoadingState(boolean b) {
        loading.set(b);
    }

    @Override
    public void onSignUpError(AuthError authError) {
        // A null error publishes nothing, but loading is still cleared.
        if (authError != null) {
            handleSignUpError(authError);
        }
        loading.set(false);
    }

    @Override
    public void setCurrentScene(AuthScene scene) {
        this.currentScene = scene;
    }

    /**
     * buildErrorMessage turns a null error into CONNECTION_FAILED, so a null error only clears
     * loading. A 401 or 400 sets the incorrect email or password text. Other codes go to
     * handleSignUpError, which chooses by ResultCode; for example, a 403 whose ResultCode is
     * FORBIDDEN publishes SIGN_UP_ERROR_CONFLICT.
     */
    @Override
    public void onSignInError(AuthError authError) {
        AuthMessage authMessage = buildErrorMessage(authError);
        if (authMessage.getAuthType() == AuthMessage.AuthType.UNAUTHORIZED || authMessage.getAuthType() == AuthMessage.AuthType.BAD_REQUEST) {
            errorMessage.setValue(application.getString(R.string.auth_incorrect_email_or_password));
        } else if (authError != null) {
            handleSignUpError(authError);
        }
        loading.set(false);
    }

    /**
     * The idm id is cached only when it is non-null; both analytics events are tracked either way.
     */
    @Override
    public void onSessionStart() {
        String idmId = SessionProvider.getIdmId();
        if (idmId != null) {
            UserSessionCache.with(application).setUserId(idmId);
        }
        analytics.trackSignUpComplete();
        analytics.trackSignInMethod();
    }

    /**
     * Both email sign-up scenes give SIGN_IN_SUCCESS. Every other scene, including
     * SIGN_IN_WITH_EMAIL, falls to the optional redirect.
     */
    @Override
    public void onSignInComplete(String idpType, String idpName) {
        analytics.trackAuthEventDetails(idpType, idpName);
        loading.set(false);
        if (currentScene == AuthScene.SIGN_UP_WITH_EMAIL || currentScene == AuthScene.SIGN_UP_WITH_EMAIL_TWO_PAGE) {
            authScenes.publish(AuthScene.SIGN_IN_SUCCESS);
        } else {
            if (AppComponent.getInstance().getAppConfig().isAuthRedirectEnabled()) {
                router.redirectAfterAuth();
            }
        }
    }

    /**
     * Covers a failure with no error object, so it always shows the general sign-up error scene.
     */
    @Override
    public void onSignUpFailed() {
        authScenes.publish(AuthScene.SIGN_UP_ERROR_GENERAL);
        loading.set(false);
    }
}
