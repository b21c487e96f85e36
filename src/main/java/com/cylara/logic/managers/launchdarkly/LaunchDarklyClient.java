/*
 * Holds the values the feature-flag client is built from, all final and set once by the
 * constructor.
 */
package com.cylara.logic.managers.launchdarkly;

import android.content.Context;

/**
 * The feature-flag client of this app version: product, seven-digit version number, mobile key,
 * the user's key and the start-up timeout in seconds that the flags are asked with.
 */
public class LaunchDarklyClient {

    private final Context context;
    private final String productName;
    private final int versionNumber;
    private final String mobileKey;
    private final String userKey;
    private final int timeoutSeconds;

    /**
     * Values are stored as given, without checks, so the caller must supply the seven-digit
     * version number and the timeout in whole seconds.
     */
    public LaunchDarklyClient(Context context, String productName, int versionNumber, String mobileKey,
                              String userKey, int timeoutSeconds) {
        this.context = context;
        this.productName = productName;
        this.versionNumber = versionNumber;
        this.mobileKey = mobileKey;
        this.userKey = userKey;
        this.timeoutSeconds = timeoutSeconds;
    }
}
