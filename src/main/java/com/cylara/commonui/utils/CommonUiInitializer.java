/*
 * Forwards the application to AppInitializer.initialize and does nothing else; init must run
 * before shared code reads that application.
 */
package com.cylara.commonui.utils;

import android.app.Application;

import app.AppInitializer;

/**
 * Sets up what the shared UI code reads without a context of its own: the application that models
 * format their display strings with.
 */
public class CommonUiInitializer {

    public void init(Application application) {
        AppInitializer.initialize(application);
    }
}
