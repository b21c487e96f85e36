package com.cylara.logic.managers;

import android.app.Activity;

/**
 * Names the app's entry activities for code that can't depend on the app module: the launcher asks
 * it where to go next and where the exit intent leads. The application sets the route config at
 * start.
 */
public final class ActivityRouter {

    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private RouteConfig routeConfig;

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    public void init(RouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }

    public RouteConfig getRouteConfig() {
        return routeConfig;
    }

    /**
     * The main screen, the onboarding screen (opened while the app isn't ready for the main one)
     * and the activity that an exit intent clears the stack to.
     */
    public static final class RouteConfig {
        private final Class<? extends Activity> mainActivity;
        private final Class<? extends Activity> onboardingActivity;
        private final Class<? extends Activity> exitActivity;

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
