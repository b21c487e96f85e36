/*
 * Creates AdPlaybackEventHandler objects for Dagger. Three providers are kept from construction.
 * Each get() resolves the LivePlayerData, LivePlayerEventsSubject and LivePlayerAnalytics in that
 * order and forwards them to newInstance, the one place that calls the handler constructor.
 */
package com.cylara.commonui.components.ui.player.live.callback;

import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdPlaybackEventHandler_Factory implements Factory<AdPlaybackEventHandler> {
    private final Provider<LivePlayerData> dataProvider;

    private final Provider<LivePlayerEventsSubject> subjectProvider;

    private final Provider<LivePlayerAnalytics> analyticsProvider;

    public AdPlaybackEventHandler_Factory(Provider<LivePlayerData> dataProvider,
            Provider<LivePlayerEventsSubject> subjectProvider, Provider<LivePlayerAnalytics> analyticsProvider) {
        this.dataProvider = dataProvider;
        this.subjectProvider = subjectProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Every call resolves all three providers again, so the handler receives whatever player data,
     * events subject and analytics the bindings supply at that moment.
     */
    @Override
    public AdPlaybackEventHandler get() {
        return newInstance(this.dataProvider.get(), this.subjectProvider.get(), this.analyticsProvider.get());
    }

    /**
     * Stores the providers without calling them, so creating the factory has no effect on the
     * dependencies.
     */
    public static AdPlaybackEventHandler_Factory create(Provider<LivePlayerData> dataProvider,
            Provider<LivePlayerEventsSubject> subjectProvider, Provider<LivePlayerAnalytics> analyticsProvider) {
        return new AdPlaybackEventHandler_Factory(dataProvider, subjectProvider, analyticsProvider);
    }

    public static AdPlaybackEventHandler newInstance(LivePlayerData data, LivePlayerEventsSubject subject,
            LivePlayerAnalytics analytics) {
        return new AdPlaybackEventHandler(data, subject, analytics);
    }
}
