/*
 * Supplies LivePlayerAnalyticsImpl through Dagger's Factory contract: on each get() the two stored
 * providers yield an Application and a PlaybackTracker, which go to the constructor in that order.
 */
package com.cylara.commonui.components.ui.player.live.analytics;

import android.app.Application;

import com.cylara.cloudpathwrapper.PlaybackTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LivePlayerAnalyticsImpl_Factory implements Factory<LivePlayerAnalyticsImpl> {
    private final Provider<Application> applicationProvider;

    /**
     * Provider of the PlaybackTracker that newInstance passes as the cloudPath constructor
     * argument.
     */
    private final Provider<PlaybackTracker> cloudPathProvider;

    public LivePlayerAnalyticsImpl_Factory(Provider<Application> applicationProvider,
            Provider<PlaybackTracker> cloudPathProvider) {
        this.applicationProvider = applicationProvider;
        this.cloudPathProvider = cloudPathProvider;
    }

    @Override
    public LivePlayerAnalyticsImpl get() {
        return newInstance(this.applicationProvider.get(), this.cloudPathProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get() is called.
     */
    public static LivePlayerAnalyticsImpl_Factory create(Provider<Application> applicationProvider,
            Provider<PlaybackTracker> cloudPathProvider) {
        return new LivePlayerAnalyticsImpl_Factory(applicationProvider, cloudPathProvider);
    }

    public static LivePlayerAnalyticsImpl newInstance(Application application, PlaybackTracker cloudPath) {
        return new LivePlayerAnalyticsImpl(application, cloudPath);
    }
}
