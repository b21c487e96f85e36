/*
 * Analytics contract for the sign-in, sign-up and account flows, extending BaseAnalytics; the
 * shown implementation forwards each call to MParticleAnalytics, OmnitureManager or both.
 */
package com.cylara.commonui.components.ui.authentication.analytics;

import tracking.BaseAnalytics;

import validation.ValidationResponse;

public interface AuthAnalytics extends BaseAnalytics {

    void trackRegistrationError(String errorMessage, int errorCode);

    void trackProfileView();

    void trackSignInComplete();

    /**
     * Logs a page load under the streaming funnel name, separate from the main funnel used by
     * trackFunnelStep.
     */
    void trackStreamingAuthFunnel(String eventName);

    void trackAuthEvent(String category, String action, String label);

    void trackSignOutEvent();

    void trackCheckboxUnselected();

    void trackAuthEventDetails(String eventName, String eventDetail);

    void trackAuthAction(String primaryIdentifier, String secondaryIdentifier, String additionalContext, boolean isResendAttempt);

    void trackAccountInfo();

    void trackInvalidPassword();

    void trackSignUpStart();

    void trackSignUpComplete();

    void trackSignInPasswordError();

    void trackPageView(String pageView);

    void trackSignInMethod();

    void trackFunnelStep(String eventName);

    void trackRegistrationErrorCode(String errorMessage, int errorCode, String errorCodeDescription);

    void trackSignInStart();

    /**
     * The implementation turns the status into a readable label and logs it as a registration
     * error; unmapped statuses give a null label.
     */
    void trackZeroBounceStatus(ValidationResponse zeroBounceStatus);

    void trackScreen(String screenName);

    void trackProfileUpdate();

    void trackAccountUpdate();

    void trackSessionEnd();

    void trackSignInInvalidEmail(String errorMessage);
}
