/*
 * A process-wide singleton that holds the application and a configuration source. init stores
 * both, and calling it again replaces them.
 */
package com.cylara.commonui.components.loader;

import android.app.Application;

import java.util.concurrent.Callable;

/**
 * The app-wide loading indicator. The application hands it the application and a source of its
 * configuration once at start; the configuration is read when a loader is shown.
 */
public final class LoaderDialog {

    /**
     * The instance is created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final LoaderDialog INSTANCE = new LoaderDialog();

    private Application application;
    private Callable<?> configProvider;

    private LoaderDialog() {
    }

    public static LoaderDialog getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Callable<?> configProvider) {
        this.application = application;
        this.configProvider = configProvider;
    }
}
