/*
 * A process-wide holder for the identity client's set-up. init stores the application, the
 * credentials and two untyped configuration objects, while the timeout and the deep-link handler
 * arrive through their own setters. The user id is not part of this state; each call reads it from
 * AppSession.
 */
package com.cylara.authentication.managers;

import android.app.Application;

import com.cylara.commonui.deeplinks.BranchManager;

import app.session.AppSession;

/**
 * Keeps the identity client's set-up: its credentials, service and provider configuration, the
 * in-app session timeout and the deep-link handler that sign-in links go to.
 */
public final class AuthStateManager {

    private static final AuthStateManager INSTANCE = new AuthStateManager();

    private Application application;
    private String clientId;
    private String clientSecret;
    /**
     * Typed as Object, so any configuration shape is accepted and nothing here checks it.
     */
    private Object authServiceConfig;
    private Object authProviderConfig;
    /**
     * Zero until setSessionTimeout runs.
     */
    private int sessionTimeout;
    private BranchManager deepLinkHandler;

    private AuthStateManager() {
    }

    public static AuthStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call replaces all five values, including with null. Nothing is validated or merged.
     */
    public void init(Application application, String clientId, String clientSecret,
                     Object authServiceConfig, Object authProviderConfig) {
        this.application = application;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.authServiceConfig = authServiceConfig;
        this.authProviderConfig = authProviderConfig;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setDeepLinkHandler(BranchManager deepLinkHandler) {
        this.deepLinkHandler = deepLinkHandler;
    }

    /** The signed-in user's id, null while signed out. */
    public String getUserId() {
        return AppSession.getInstance().getUserId();
    }
}
