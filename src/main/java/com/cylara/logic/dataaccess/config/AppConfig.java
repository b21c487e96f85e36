/*
 * A process-wide singleton holds the navigation state that the application fills and navigate
 * reads, plus the debug flag and version that load takes from the package manager. setNavigation
 * and setRoute must run before screens are opened, because navigate returns quietly for a route
 * not yet registered. load pushes the context, version and build into the EnvConfig singleton,
 * which isEnvConfigReady and the config getters then read.
 */
package com.cylara.logic.dataaccess.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

import config.EnvConfig;
import factory.FragmentFactory;
import featurenavigation.FeatureIntentBuilder;

/**
 * The application's configuration entry point: the application loads it first, handing
 * EnvConfig the context, app version and build its getters read; the splash screen waits until
 * that is done. It also holds what the navigators open screens with: the feature intent builder, the
 * fragment factory and the named top-level screens, which the application registers at start.
 */
public class AppConfig {
    /**
     * Created on the first getInstance call; the synchronized getter keeps two simultaneous first
     * callers from creating two instances.
     */
    private static AppConfig instance;

    /**
     * 30 * 60 = 1800 seconds, which is thirty minutes.
     */
    private static final int IN_APP_SESSION_TIMEOUT_SECONDS = 30 * 60;

    private boolean debugMode;
    private String appVersion;
    private FeatureIntentBuilder featureIntentBuilder;
    private FragmentFactory fragmentFactory;
    /**
     * Maps a route name to a screen class; setRoute with a name already present replaces the
     * earlier class.
     */
    private final Map<String, Class<? extends Fragment>> routes = new HashMap<>();

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public FeatureIntentBuilder getFeatureIntentBuilder() {
        return featureIntentBuilder;
    }

    public FragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    /**
     * Both getters return null until this runs.
     */
    public void setNavigation(FeatureIntentBuilder featureIntentBuilder, FragmentFactory fragmentFactory) {
        this.featureIntentBuilder = featureIntentBuilder;
        this.fragmentFactory = fragmentFactory;
    }

    /** Names a top-level screen (such as "home" or "live") that navigate can open. */
    public void setRoute(String route, Class<? extends Fragment> fragmentClass) {
        routes.put(route, fragmentClass);
    }

    /**
     * Puts the screen registered under the route, with the given arguments, into the container,
     * over the screen shown there, which back returns to; an unknown route opens nothing.
     */
    public void navigate(String route, FragmentActivity activity, int containerId, Bundle args) {
        navigate(route, activity, containerId, args, true);
    }

    /**
     * As above; a top-level screen (not stacked: a menu item, a link) starts afresh, dropping the
     * screens stacked before it, so back from it leaves as from the first screen.
     */
    public void navigate(String route, FragmentActivity activity, int containerId, Bundle args, boolean stacked) {
        Class<? extends Fragment> fragmentClass = routes.get(route);
        if (fragmentClass == null) {
            return;
        }
        // Built by the activity's own FragmentManager factory from the class name, not by the
        // stored fragmentFactory. With the default factory, the class needs a public no-argument
        // constructor.
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), fragmentClass.getName());
        fragment.setArguments(args);
        // Take a stack of home, details and episode (two entries). navigate("live", ..., false)
        // pops both immediately, then replaces the screen without adding an entry, so back finds
        // nothing in this container to return to.
        if (!stacked && activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        // No entry is added when the container is empty, so the first screen has nothing behind
        // it. Otherwise the entry is named after the route.
        if (stacked && activity.getSupportFragmentManager().findFragmentById(containerId) != null) {
            transaction.addToBackStack(route);
        }
        // commit applies the change later on the main thread. It throws IllegalStateException if
        // the activity has already saved its state.
        transaction.commit();
    }

    public void load(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Read from the FLAG_DEBUGGABLE bit of the installed app's flags.
        debugMode = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            // getLongVersionCode joins the major and minor version codes into a long, stored as
            // decimal text. For example, versionCode 1234 with no major gives "1234".
            EnvConfig.getInstance().setAppBuild(String.valueOf(PackageInfoCompat.getLongVersionCode(packageInfo)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the version is null and no build is passed on.
            appVersion = null;
        }
        EnvConfig envConfig = EnvConfig.getInstance();
        envConfig.setContext(context);
        envConfig.setAppVersion(appVersion);
    }

    /** True once load has handed EnvConfig its context. */
    public boolean isEnvConfigReady() {
        // Read from EnvConfig rather than from a flag here, so a context set there by other code
        // counts too.
        return !EnvConfig.getInstance().isContextMissing();
    }

    /** After a sign-in the auth screen closes and returns to the screen that opened it. */
    public boolean isAuthRedirectEnabled() {
        // Fixed: nothing loaded or stored changes it.
        return true;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /** The product name the feature flags are asked with: the app's brand. */
    public String getProductName() {
        return EnvConfig.getInstance().getAppConfigBrandLower();
    }

    /** Seconds an in-app message session lasts. */
    public int getInAppSessionTimeout() {
        return IN_APP_SESSION_TIMEOUT_SECONDS;
    }

    /** The loader reads its settings from the environment configuration. */
    public EnvConfig getLoaderConfig() {
        // This getter and the two below return the same EnvConfig singleton that getProductName
        // reads.
        return EnvConfig.getInstance();
    }

    /** The identity service's settings (IDM URLs, realm, key). */
    public EnvConfig getAuthServiceConfig() {
        return EnvConfig.getInstance();
    }

    /** The TV-provider sign-in settings (MVPD service domain). */
    public EnvConfig getAuthProviderConfig() {
        return EnvConfig.getInstance();
    }
}
