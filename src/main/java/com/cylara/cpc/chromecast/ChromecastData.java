/*
 * Holds cast state shared across the app in one lazily created instance: the current CastSession,
 * a receiver id and a flag recording whether casting was connected. CastContext lookups are
 * wrapped so that a null context or a failing cast framework yields null or false instead of an
 * exception. Callers keep the stored session current through setCastSession or updateCastSession.
 * isChromecastConnected reads only that stored session, while isPlaying also falls back to the
 * framework's current session.
 */
package com.cylara.cpc.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import logging.Logger;

import castconfig.CastFeatureFlags;

import reporting.ErrorReporter;

public class ChromecastData {

    private static final String ANVATO_NAMESPACE = "urn:x-cast:com.anvato.chromecast";
    private static final String OTT_NAMESPACE = "urn:x-cast:com.nbcu.chromecast";
    private static final String TAG = ChromecastData.class.getSimpleName();

    public static ChromecastData instance;

    private String applicationRecieverId;

    public CastSession getCastSession() {
        return castSession;
    }

    private CastSession castSession;

    private boolean wasChromecastConnected;

    /**
     * Created on the first call and returned on every later call.
     */
    public static ChromecastData getInstance(){
        if (instance == null){
            instance = new ChromecastData();
        }
        return instance;
    }

    /**
     * Returns the same namespace as getNamespaceOTT.
     */
    public static String getNamespace() {
        return OTT_NAMESPACE;
    }

    public static String getNamespaceOTT() {
        return OTT_NAMESPACE;
    }


    public CastContext castContext(Context context) {
        try {
            if (context == null) {
                return null;
            }
            // IllegalStateException is caught before RuntimeException because it is a subclass; it
            // is reported, other runtime failures are only logged, and both give null.
            return CastContext.getSharedInstance(context);
        } catch (IllegalStateException e) {
            ErrorReporter.report("Unable to get shared chromecast instance");
            e.printStackTrace();
        } catch (RuntimeException e) {
            Logger.logMessage(TAG, "[castContext] runtime exception on CastContext.getSharedInstance(context)");
        }
        return null;
    }

    public String getApplicationRecieverId() {
        return applicationRecieverId;
    }

    public boolean isChromecastConnected() {
        // False while no session is stored, so a session must be set or updated first.
        return castSession != null && castSession.isConnected();
    }

    public boolean isPlaying(Context context) {
        // A disabled cast feature gives false without touching any session.
        if (CastFeatureFlags.isCastDisabled()) {
            return false;
        }
        try {
            final CastSession castSession = this.castSession;
            if (castSession != null && castSession.getRemoteMediaClient() != null) {
                return castSession.getRemoteMediaClient().isPlaying();
            } else {
                if (context == null) {
                    return false;
                }
                // The session found here is only read, never stored in castSession.
                final CastSession currentCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                if (currentCastSession != null && currentCastSession.getRemoteMediaClient() != null) {
                    return currentCastSession.getRemoteMediaClient().isPlaying();
                }
            }
        } catch (RuntimeException e) {
            Logger.logException(TAG, e, "[isPlaying] getSessionManager().getCurrentCastSession() crashed");
        }
        return false;
    }

    public void sendNameSpace(CastSession castSession){
        // Sends the namespace string as the message body on that same namespace.
        castSession.sendMessage(getNamespace(), getNamespace());
    }

    public void setApplicationReceiverId(String applicationRecieverId) {
        this.applicationRecieverId = applicationRecieverId;
    }

    public void setCastSession(CastSession castSession) {
        this.castSession = castSession;
    }

    /**
     * Only stored here, for callers to read back through wasChromecastConnected.
     */
    public void setWasChromecastConnected(boolean wasChromecastConnected){
        this.wasChromecastConnected = wasChromecastConnected;
    }

    public void updateCastSession(Context context) {
        try {
            if (context == null) {
                return;
            }
            // May store null when no session is current; only IllegalStateException is caught, so
            // other runtime exceptions reach the caller.
            castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        } catch (IllegalStateException e) {
            ErrorReporter.report("Unable to update cast session");
            e.printStackTrace();
        }
    }

    public boolean wasChromecastConnected() {
        return wasChromecastConnected;
    }
}
