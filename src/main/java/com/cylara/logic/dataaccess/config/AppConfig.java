package com.cylara.logic.dataaccess.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import config.EnvConfig;

/**
 * The application's configuration entry point: the application loads it first, handing
 * EnvConfig the context and app version its getters read; the splash screen waits until that is
 * done.
 */
public class AppConfig {
    private static AppConfig instance;

    private boolean debugMode;
    private String appVersion;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void load(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        debugMode = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        EnvConfig envConfig = EnvConfig.getInstance();
        envConfig.setContext(context);
        envConfig.setAppVersion(appVersion);
    }

    /** True once load has handed EnvConfig its context. */
    public boolean isEnvConfigReady() {
        return !EnvConfig.getInstance().isContextMissing();
    }

    /** After a sign-in the auth screen closes and returns to the screen that opened it. */
    public boolean isAuthRedirectEnabled() {
        return true;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
