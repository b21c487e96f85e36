/*
 * Holds, in one eagerly created singleton, the activity classes and the intent builder that the
 * application passes to init. Library code can then route without referring to the app module's
 * classes. Both getters return null until init runs, then whatever the latest init call passed.
 * RouteConfig is immutable once built.
 */
package com.cylara.logic.managers;

import android.app.Activity;
import android.content.Intent;

/**
 * Names the app's entry activities for code that can't depend on the app module: the launcher asks
 * it where to go next and where the exit intent leads, the end card asks it for a show's intent.
 * The application sets both at start.
 */
public final class ActivityRouter {

    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private RouteConfig routeConfig;
    private IntentProvider intentProvider;

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Calling init again replaces both values at once, and a null for either argument is stored as
     * it is.
     */
    public void init(RouteConfig routeConfig, IntentProvider intentProvider) {
        this.routeConfig = routeConfig;
        this.intentProvider = intentProvider;
    }

    public RouteConfig getRouteConfig() {
        return routeConfig;
    }

    public IntentProvider getIntentProvider() {
        return intentProvider;
    }

    /** Builds the intents of screens that live in the app module. */
    public interface IntentProvider {
        /**
         * Given a show's url alias, returns the intent that opens that show's screen.
         */
        Intent getShowIntent(String showUrlAlias);
    }

    /**
     * The main screen, the onboarding screen (opened while the app isn't ready for the main one)
     * and the activity that an exit intent clears the stack to.
     */
    public static final class RouteConfig {
        private final Class<? extends Activity> mainActivity;
        private final Class<? extends Activity> onboardingActivity;
        private final Class<? extends Activity> exitActivity;

        /**
         * All three classes are fixed here and have no setters, so a different route needs a new
         * RouteConfig passed to init.
         */
        public RouteConfig(Class<? extends Activity> mainActivity,
                           Class<? extends Activity> onboardingActivity,
                           Class<? extends Activity> exitActivity) {
            this.mainActivity = mainActivity;
            this.onboardingActivity = onboardingActivity;
            this.exitActivity = exitActivity;
        }

        public Class<? extends Activity> getMainActivity() {
            return mainActivity;
        }

        public Class<? extends Activity> getOnboardingActivity() {
            return onboardingActivity;
        }

        public Class<? extends Activity> getExitActivity() {
            return exitActivity;
        }
    }
}
