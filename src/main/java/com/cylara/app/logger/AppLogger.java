/*
 * Wires the Logger's outputs when the app starts, with Logcat output following the debug flag
 * passed in.
 */
package com.cylara.app.logger;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import app.common.CrashlyticsLogger;
import app.common.ForwardingLogTree;
import logging.Logger;
import timber.log.Timber;

/**
 * Sets up logging at start: Logcat output only in debug builds, every log line also as a
 * Crashlytics breadcrumb where Firebase is set up, and what libraries log through Timber
 * forwarded into the app's Logger.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void init(Context context, boolean debugMode) {
        Logger.setLogcatEnabled(debugMode);
        // The apps are checked at call time, so Firebase must already be initialized for the
        // Crashlytics sink to be added.
        if (!FirebaseApp.getApps(context).isEmpty()) {
            Logger.addSink(new CrashlyticsLogger());
        }
        Timber.plant(new ForwardingLogTree());
    }
}
