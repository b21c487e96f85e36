/*
 * Implements AuthAnalytics by building events and forwarding them to MParticleAnalytics,
 * OmnitureManager, or both in turn. Error methods wrap a source, an error code and a message in an
 * AnalyticsErrorEvent; success and sign-in methods read the current auth data, user status or id
 * from the AppSession singleton, so that session must be filled before they run. The application
 * given to the constructor goes to the base class and is handed to every mParticle call.
 */
package com.cylara.commonui.components.ui.authentication.analytics;

import android.app.Application;

import com.cylara.authentication.dataaccess.model.NBCAuthData;

import tracking.BaseAnalyticsImpl;

import validation.ValidationResponse;

import util.DateUtils;

import analytics.MParticleAnalytics;

import analytics.OmnitureManager;

import app.session.AppSession;

import com.cylara.logic.analytics.AnalyticsErrorEvent;

public class AuthAnalyticsImpl extends BaseAnalyticsImpl implements AuthAnalytics {

    /**
     * Shared by the sign-in email error and the "invalid" verification status, so both report the
     * same message text.
     */
    private static final String EMAIL_INVALID = "Invalid Email";
    private static final String PASSWORD_INVALID = "Invalid Password";
    private static final String CHECKBOX_UNSELECTED = "Checkbox Unselected";

    public AuthAnalyticsImpl(Application application) {
        super(application);
    }

    /**
     * Maps a verification status to a display label, for example "catch-all" to "Catch All"; a
     * null status or any status outside the six cases returns null.
     */
    private String mapZeroBounceStatus(ValidationResponse authData) {
        String status = authData.getStatus();
        if (status == null) {
            return null;
        }
        switch (status) {
            case "unknown":
                return "Unknown";
            case "abuse":
                return "Abuse";
            case "catch-all":
                return "Catch All";
            case "invalid":
                return EMAIL_INVALID;
            case "do_not_mail":
                return "Do Not Mail";
            case "spamtrap":
                return "Spam Trap";
            default:
                return null;
        }
    }

    @Override
    public void trackRegistrationError(String errorMessage, int errorCode) {
        // The raw message and numeric code are passed through with the registration source and IDM
        // code.
        MParticleAnalytics.logError(application,
                new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.ErrorSource.REGISTRATION,
                        AnalyticsErrorEvent.ErrorCode.IDM,
                        errorMessage,
                        errorCode
                )
        );
    }

    @Override
    public void trackProfileView() {
        // Uses a fixed page name; the four trailing arguments are left null.
        MParticleAnalytics.trackPage(application, "Example Media Profile", null, null, null, null);
    }

    @Override
    public void trackSignInComplete() {
        // Reads the auth data once and uses it for both trackers; it must be non-null, since
        // getSignInType is called on it.
        NBCAuthData nbcAuthData = AppSession.getInstance().getAuthData();

        MParticleAnalytics.logNbcAuthSuccess(application, nbcAuthData);
        OmnitureManager.INSTANCE.trackIdentitySignInConfirmation(
                AppSession.getInstance().getUserStatus(),
                nbcAuthData.getSignInType()
        );
    }

    @Override
    public void trackStreamingAuthFunnel(String eventName) {
        // Same page-load call as trackFunnelStep but under the streaming funnel name.
        MParticleAnalytics.logPageLoadSimple(application, eventName, "Example Stream Auth Funnel");
    }

    @Override
    public void trackAuthEvent(String category, String action, String label) {
        // Label fields are passed through, with the fixed string "1" and nulls in the remaining
        // positions.
        MParticleAnalytics.trackEvent(application, category, action, label, null, null, "1", null, null);
    }

    @Override
    public void trackSignOutEvent() {
        // Reports only the session's user id to Omniture.
        OmnitureManager.INSTANCE.trackIdentitySignOutConfirmation(AppSession.getInstance().getUserId());
    }

    @Override
    public void trackCheckboxUnselected() {
        // No numeric code is attached; only the fixed message identifies this error.
        MParticleAnalytics.logError(application,
                new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.ErrorSource.PEACOCK_ACCOUNT,
                        AnalyticsErrorEvent.ErrorCode.OTHER,
                        CHECKBOX_UNSELECTED,
                        null
                )
        );
    }

    @Override
    public void trackAuthEventDetails(String eventName, String eventDetail) {
        MParticleAnalytics.trackEventDetails(application, eventName, eventDetail);
    }

    @Override
    public void trackAuthAction(String primaryIdentifier, String secondaryIdentifier, String additionalContext, boolean isResendAttempt) {
        MParticleAnalytics.trackAuthAction(application, primaryIdentifier, secondaryIdentifier, additionalContext, isResendAttempt);
    }

    @Override
    public void trackAccountInfo() {
        MParticleAnalytics.logAccountCreated(application, AppSession.getInstance().getAuthData());
    }

    @Override
    public void trackInvalidPassword() {
        MParticleAnalytics.logError(application,
                new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.ErrorSource.PEACOCK_ACCOUNT,
                        AnalyticsErrorEvent.ErrorCode.OTHER,
                        PASSWORD_INVALID,
                        null
                )
        );
    }

    @Override
    public void trackSignUpStart() {
        // Logs the "Sign Up" step in the main funnel first, then the Omniture sign-up event.
        trackFunnelStep("Sign Up");
        OmnitureManager.INSTANCE.trackIdentitySignUp();
    }

    @Override
    public void trackSignUpComplete() {
        NBCAuthData event = AppSession.getInstance().getAuthData();
        // The sign-up date is stored on the session before the success event is logged.
        AppSession.getInstance().setSignUpDate(DateUtils.currentDate());
        MParticleAnalytics.logRegistrationSuccess(application, event);
    }

    @Override
    public void trackSignInPasswordError() {
        MParticleAnalytics.logError(application,
                new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.ErrorSource.SIGN_IN,
                        AnalyticsErrorEvent.ErrorCode.IDM,
                        PASSWORD_INVALID,
                        null
                )
        );
    }

    @Override
    public void trackPageView(String pageView) {
        MParticleAnalytics.trackPage(application, pageView, null, null, null, null);
    }

    @Override
    public void trackSignInMethod() {
        // Reads the session twice; auth data must be non-null for getSignInType.
        OmnitureManager.INSTANCE.trackIdentitySignInMethod(
                AppSession.getInstance().getUserStatus(),
                AppSession.getInstance().getAuthData().getSignInType()
        );
    }

    @Override
    public void trackFunnelStep(String eventName) {
        // Every funnel step shares the "Auth Funnel" name; trackSignUpStart and trackSignInStart
        // go through here.
        MParticleAnalytics.logPageLoadSimple(application, eventName, "Auth Funnel");
    }

    @Override
    public void trackRegistrationErrorCode(String errorMessage, int errorCode, String errorCodeDescription) {
        // Builds the same event as trackRegistrationError from the message and code.
        MParticleAnalytics.logError(application,
                new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.ErrorSource.REGISTRATION,
                        AnalyticsErrorEvent.ErrorCode.IDM,
                        errorMessage,
                        errorCode
                )
        );
    }

    @Override
    public void trackSignInStart() {
        trackFunnelStep("Sign In");
        OmnitureManager.INSTANCE.trackIdentitySignIn();
    }

    @Override
    public void trackZeroBounceStatus(ValidationResponse authData) {
        // The mapped label becomes the event message, so an unmapped status is logged with a null
        // message.
        AnalyticsErrorEvent event = new AnalyticsErrorEvent(
                AnalyticsErrorEvent.ErrorSource.REGISTRATION,
                AnalyticsErrorEvent.ErrorCode.ZERO_BOUNCE,
                mapZeroBounceStatus(authData),
                null
        );
        MParticleAnalytics.logError(application, event);
    }

    @Override
    public void trackScreen(String screenName) {
        // Makes the same trackPage call as trackPageView.
        MParticleAnalytics.trackPage(application, screenName, null, null, null, null);
    }

    @Override
    public void trackProfileUpdate() {
        // Like trackAccountInfo and trackAccountUpdate, sends the session's current auth data,
        // here to a different mParticle log method.
        MParticleAnalytics.logConversion(application, AppSession.getInstance().getAuthData());
    }

    @Override
    public void trackAccountUpdate() {
        MParticleAnalytics.logPeacockAuthSuccess(application, AppSession.getInstance().getAuthData());
    }

    @Override
    public void trackSessionEnd() {
        OmnitureManager.INSTANCE.trackIdentityMvpdLink();
    }

    @Override
    public void trackSignInInvalidEmail(String errorMessage) {
        // The logged message is the fixed EMAIL_INVALID text with no numeric code.
        MParticleAnalytics.logError(application,
                new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.ErrorSource.SIGN_IN,
                        AnalyticsErrorEvent.ErrorCode.IDM,
                        EMAIL_INVALID,
                        null
                )
        );
    }
}
