/*
 * Keeps the Application in one static field. initialize() stores it, and get() and getInstance()
 * both return that same reference, which is null until initialize() runs.
 */
package app;

import android.app.Application;

/**
 * Holds the application instance for code that has no Context of its own (models formatting
 * display strings from resources). The application hands itself over with initialize().
 */
public final class AppInitializer {

    private static Application application;

    private AppInitializer() {
    }

    public static void initialize(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }

    public static Application getInstance() {
        return application;
    }
}
