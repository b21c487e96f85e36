/*
 * Both tracking methods pass their arguments only to Logger.debug, with the method name in
 * brackets in the message.
 */
package com.cylara.commonui.analytics;

import logging.Logger;

/** The app-wide analytics entry the application reports the signed-in user to. */
public class Analytics {

    public static final Analytics instance = new Analytics();

    public void trackLogin(String profileId, String signInType) {
        Logger.debug("Analytics", "[trackLogin] profileId: %s, signInType: %s", profileId, signInType);
    }

    public void trackUser(String profileId) {
        Logger.debug("Analytics", "[trackUser] profileId: %s", profileId);
    }
}
