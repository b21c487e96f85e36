/*
 * Dagger factory that builds StartupInitializersImpl from ten initializer dependencies. It keeps a
 * Provider for each and resolves none of them until get() runs. get() then asks every provider
 * once, in constructor-parameter order, and hands the results to newInstance, which calls the
 * StartupInitializersImpl constructor. create() is the static entry point that returns a new
 * factory, and newInstance() also accepts initializers that are already built, without providers.
 */
package com.cylara.commonui.components.ui.main.startup;

import app.privacy.OneTrustStartupInitializer;

import javax.inject.Provider;

import initializers.AdsInitializer;
import initializers.AnalyticsInitializer;
import initializers.AppSettingsInitializer;
import initializers.ConfigInitializer;
import initializers.CrashReportingInitializer;
import initializers.ImageCacheInitializer;
import initializers.NetworkInitializer;
import initializers.PlayerInitializer;
import initializers.SessionInitializer;

import dagger.internal.Factory;

/**
 * Holds nothing but its providers and caches no result, so each get() call yields a new
 * StartupInitializersImpl.
 */
public final class StartupInitializersImpl_Factory implements Factory<StartupInitializersImpl> {
    /**
     * All ten Provider fields are set once in the constructor and never reassigned; their order
     * mirrors the constructor parameters and the arguments of newInstance.
     */
    private final Provider<ConfigInitializer> configInitializerProvider;

    private final Provider<AnalyticsInitializer> analyticsInitializerProvider;

    private final Provider<CrashReportingInitializer> crashReportingInitializerProvider;

    private final Provider<ImageCacheInitializer> imageCacheInitializerProvider;

    private final Provider<PlayerInitializer> playerInitializerProvider;

    private final Provider<AdsInitializer> adsInitializerProvider;

    private final Provider<AppSettingsInitializer> appSettingsInitializerProvider;

    private final Provider<SessionInitializer> sessionInitializerProvider;

    private final Provider<NetworkInitializer> networkInitializerProvider;

    private final Provider<OneTrustStartupInitializer> oneTrustStartupInitializerProvider;

    /**
     * Only stores the providers; no initializer is requested here, so creating the factory builds
     * no initializer.
     */
    public StartupInitializersImpl_Factory(
            Provider<ConfigInitializer> configInitializerProvider,
            Provider<AnalyticsInitializer> analyticsInitializerProvider,
            Provider<CrashReportingInitializer> crashReportingInitializerProvider,
            Provider<ImageCacheInitializer> imageCacheInitializerProvider,
            Provider<PlayerInitializer> playerInitializerProvider,
            Provider<AdsInitializer> adsInitializerProvider,
            Provider<AppSettingsInitializer> appSettingsInitializerProvider,
            Provider<SessionInitializer> sessionInitializerProvider,
            Provider<NetworkInitializer> networkInitializerProvider,
            Provider<OneTrustStartupInitializer> oneTrustStartupInitializerProvider) {
        this.configInitializerProvider = configInitializerProvider;
        this.analyticsInitializerProvider = analyticsInitializerProvider;
        this.crashReportingInitializerProvider = crashReportingInitializerProvider;
        this.imageCacheInitializerProvider = imageCacheInitializerProvider;
        this.playerInitializerProvider = playerInitializerProvider;
        this.adsInitializerProvider = adsInitializerProvider;
        this.appSettingsInitializerProvider = appSettingsInitializerProvider;
        this.sessionInitializerProvider = sessionInitializerProvider;
        this.networkInitializerProvider = networkInitializerProvider;
        this.oneTrustStartupInitializerProvider = oneTrustStartupInitializerProvider;
    }

    @Override
    public StartupInitializersImpl get() {
        // Providers are queried left to right, from configInitializerProvider through to the
        // tenth, so any work done while building them happens in that order; whether a provider
        // returns a shared or new object depends on its own binding.
        return newInstance(configInitializerProvider.get(), analyticsInitializerProvider.get(), crashReportingInitializerProvider.get(), imageCacheInitializerProvider.get(), playerInitializerProvider.get(), adsInitializerProvider.get(), appSettingsInitializerProvider.get(), sessionInitializerProvider.get(), networkInitializerProvider.get(), oneTrustStartupInitializerProvider.get());
    }

    /**
     * Passes the ten providers unchanged and in the same order to the constructor; nothing is
     * resolved here.
     */
    public static StartupInitializersImpl_Factory create(
            Provider<ConfigInitializer> configInitializerProvider,
            Provider<AnalyticsInitializer> analyticsInitializerProvider,
            Provider<CrashReportingInitializer> crashReportingInitializerProvider,
            Provider<ImageCacheInitializer> imageCacheInitializerProvider,
            Provider<PlayerInitializer> playerInitializerProvider,
            Provider<AdsInitializer> adsInitializerProvider,
            Provider<AppSettingsInitializer> appSettingsInitializerProvider,
            Provider<SessionInitializer> sessionInitializerProvider,
            Provider<NetworkInitializer> networkInitializerProvider,
            Provider<OneTrustStartupInitializer> oneTrustStartupInitializerProvider) {
        return new StartupInitializersImpl_Factory(configInitializerProvider, analyticsInitializerProvider, crashReportingInitializerProvider, imageCacheInitializerProvider, playerInitializerProvider, adsInitializerProvider, appSettingsInitializerProvider, sessionInitializerProvider, networkInitializerProvider, oneTrustStartupInitializerProvider);
    }

    /**
     * get() routes through this method as well, so the constructor call lives in one place for
     * both the provider path and direct callers.
     */
    public static StartupInitializersImpl newInstance(ConfigInitializer configInitializer,
                                                      AnalyticsInitializer analyticsInitializer,
                                                      CrashReportingInitializer crashReportingInitializer,
                                                      ImageCacheInitializer imageCacheInitializer,
                                                      PlayerInitializer playerInitializer,
                                                      AdsInitializer adsInitializer, AppSettingsInitializer appSettingsInitializer, SessionInitializer sessionInitializer, NetworkInitializer networkInitializer, OneTrustStartupInitializer oneTrustStartupInitializer) {
        return new StartupInitializersImpl(configInitializer, analyticsInitializer, crashReportingInitializer, imageCacheInitializer, playerInitializer, adsInitializer, appSettingsInitializer, sessionInitializer, networkInitializer, oneTrustStartupInitializer);
    }
}
