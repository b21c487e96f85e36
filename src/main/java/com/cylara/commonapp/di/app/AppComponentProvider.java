/*
 * A single-method contract whose getAppComponent returns an AppComponent2.
 */
package com.cylara.commonapp.di.app;

import app.di5.AppComponent2;

/**
 * Implemented by the application, so code that holds only a context can reach the app component.
 */
public interface AppComponentProvider {
    AppComponent2 getAppComponent();
}
