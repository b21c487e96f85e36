/*
 * Gathers the app's start-up initializers and runs part of them in background coroutines when
 * initialize is called. Two independent jobs start in GlobalScope on the IO dispatcher. One loads
 * the config and, once that job finishes, starts the session; the other migrates the stored
 * consent. initialize returns at once, so neither job has finished when the caller continues.
 * Because GlobalScope ties them to no lifecycle, both keep running if the activity is destroyed.
 */
package com.cylara.commonui.components.ui.main.startup;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.privacy.OneTrustStartupInitializer;
import initializers.AdsInitializer;
import initializers.AnalyticsInitializer;
import initializers.AppSettingsInitializer;
import initializers.ConfigInitializer;
import initializers.CrashReportingInitializer;
import initializers.ImageCacheInitializer;
import initializers.NetworkInitializer;
import initializers.PlayerInitializer;
import initializers.SessionInitializer;

/**
 * Holds the app's start-up initializers, in the order StartupInitializersImpl_Factory passes them.
 */
public class StartupInitializersImpl implements StartupInitializers {
    private final ConfigInitializer configInitializer;
    private final AnalyticsInitializer analyticsInitializer;
    private final CrashReportingInitializer crashReportingInitializer;
    private final ImageCacheInitializer imageCacheInitializer;
    private final PlayerInitializer playerInitializer;
    private final AdsInitializer adsInitializer;
    private final AppSettingsInitializer appSettingsInitializer;
    private final SessionInitializer sessionInitializer;
    private final NetworkInitializer networkInitializer;
    private final OneTrustStartupInitializer oneTrustStartupInitializer;

    public StartupInitializersImpl(ConfigInitializer configInitializer,
                                   AnalyticsInitializer analyticsInitializer,
                                   CrashReportingInitializer crashReportingInitializer,
                                   ImageCacheInitializer imageCacheInitializer,
                                   PlayerInitializer playerInitializer,
                                   AdsInitializer adsInitializer,
                                   AppSettingsInitializer appSettingsInitializer,
                                   SessionInitializer sessionInitializer,
                                   NetworkInitializer networkInitializer,
                                   OneTrustStartupInitializer oneTrustStartupInitializer) {
        this.configInitializer = configInitializer;
        this.analyticsInitializer = analyticsInitializer;
        this.crashReportingInitializer = crashReportingInitializer;
        this.imageCacheInitializer = imageCacheInitializer;
        this.playerInitializer = playerInitializer;
        this.adsInitializer = adsInitializer;
        this.appSettingsInitializer = appSettingsInitializer;
        this.sessionInitializer = sessionInitializer;
        this.networkInitializer = networkInitializer;
        this.oneTrustStartupInitializer = oneTrustStartupInitializer;
    }

    /**
     * Off the main thread, the remote app config loads, then the viewer's session is restored
     * (its identity calls read the config); the privacy consent kept by an older version moves to
     * the OneTrust SDK.
     */
    @Override
    public void initialize() {
        // configInitializer.initialize is a suspend call, so the lambda passes on the coroutine's
        // continuation. The job completes when the config call returns or throws.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> configInitializer.initialize(continuation))
                .invokeOnCompletion(cause -> {
                    // The completion cause is ignored, so the session starts after the config job
                    // whether that job succeeded, failed or was cancelled. The handler runs
                    // synchronously on the thread that completes the job.
                    sessionInitializer.initialize();
                    return Unit.INSTANCE;
                });
        // This job starts alongside the config job, not after it, so the consent migration and the
        // config load may overlap.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> oneTrustStartupInitializer.migrateLegacyConsent(continuation));
    }
}
