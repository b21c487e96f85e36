/*
 * An eagerly created singleton whose init passes the Application to the TV-provider wrapper; it
 * holds no state of its own.
 */
package com.cylara.logic.managers;

import android.app.Application;

import com.cylara.cloudpathwrapper.CloudPathManager;

/** Starts the app-wide services at start: the TV-provider (CloudPath) wrapper. */
public final class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        CloudPathManager.getInstance().init(application);
    }
}
