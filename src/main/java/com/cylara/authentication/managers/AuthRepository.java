/*
 * A single read-only facade over the identity credentials in EnvConfig and the sign-in state in
 * AppSession. Every call reads fresh from those sources, so nothing is cached here.
 */
package com.cylara.authentication.managers;

import android.content.Context;

import com.cylara.authentication.dataaccess.model.NBCAuthData;
import app.session.AppSession;
import config.EnvConfig;

/**
 * The signed-in viewer as the application start-up reads it: the identity client's credentials
 * (EnvConfig's IDM key and secret) and the session's profile.
 */
public final class AuthRepository {

    private static final AuthRepository INSTANCE = new AuthRepository();

    private AuthRepository() {
    }

    public static AuthRepository getInstance() {
        return INSTANCE;
    }

    public String getClientId(Context context) {
        return EnvConfig.getInstance().getIdmKey();
    }

    public String getClientSecret(Context context) {
        return EnvConfig.getInstance().getIdmSecret();
    }

    public boolean isSignedIn() {
        return AppSession.getInstance().isSignedIn();
    }

    /**
     * True whenever AppSession holds auth data. It is checked separately from isSignedIn.
     */
    public boolean hasUserProfile() {
        return AppSession.getInstance().getAuthData() != null;
    }

    /**
     * The id comes from AppSession, not from the profile object that getUserProfile returns.
     */
    public String getProfileId() {
        return AppSession.getInstance().getUserId();
    }

    public NBCAuthData getUserProfile() {
        return AppSession.getInstance().getAuthData();
    }
}
