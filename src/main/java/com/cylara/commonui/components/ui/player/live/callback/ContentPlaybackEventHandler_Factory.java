/*
 * Produces ContentPlaybackEventHandler instances for Dagger from five stored providers. Each get()
 * resolves the player data, events subject, analytics, closed-caption control and next-program
 * finder in that order. It passes them to newInstance, which feeds the handler constructor in the
 * same order. The provider named adTrackerProvider supplies the ClosedCaptionControl.
 */
package com.cylara.commonui.components.ui.player.live.callback;

import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;

import javax.inject.Provider;

import playerapi.ClosedCaptionControl;

import dagger.internal.Factory;

public final class ContentPlaybackEventHandler_Factory implements Factory<ContentPlaybackEventHandler> {
    private final Provider<LivePlayerData> dataProvider;

    private final Provider<LivePlayerEventsSubject> subjectProvider;

    private final Provider<LivePlayerAnalytics> analyticsProvider;

    private final Provider<ClosedCaptionControl> adTrackerProvider;

    private final Provider<NextProgramItemFinder> finderProvider;

    public ContentPlaybackEventHandler_Factory(Provider<LivePlayerData> dataProvider,
            Provider<LivePlayerEventsSubject> subjectProvider, Provider<LivePlayerAnalytics> analyticsProvider,
            Provider<ClosedCaptionControl> adTrackerProvider, Provider<NextProgramItemFinder> finderProvider) {
        this.dataProvider = dataProvider;
        this.subjectProvider = subjectProvider;
        this.analyticsProvider = analyticsProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.finderProvider = finderProvider;
    }

    /**
     * The handler constructor subscribes to the events subject, so every call here adds one more
     * subscription to whatever subject the provider returns.
     */
    @Override
    public ContentPlaybackEventHandler get() {
        return newInstance(this.dataProvider.get(), this.subjectProvider.get(), this.analyticsProvider.get(), this.adTrackerProvider.get(), this.finderProvider.get());
    }

    /**
     * Keeps the providers unresolved; the handler and its subscription come into being only when
     * get() is called.
     */
    public static ContentPlaybackEventHandler_Factory create(Provider<LivePlayerData> dataProvider,
            Provider<LivePlayerEventsSubject> subjectProvider, Provider<LivePlayerAnalytics> analyticsProvider,
            Provider<ClosedCaptionControl> adTrackerProvider, Provider<NextProgramItemFinder> finderProvider) {
        return new ContentPlaybackEventHandler_Factory(dataProvider, subjectProvider, analyticsProvider, adTrackerProvider, finderProvider);
    }

    /**
     * Direct construction path that skips the providers but still subscribes the new handler to
     * the given subject.
     */
    public static ContentPlaybackEventHandler newInstance(LivePlayerData data, LivePlayerEventsSubject subject,
            LivePlayerAnalytics analytics, ClosedCaptionControl closedCaptionControl, NextProgramItemFinder finder) {
        return new ContentPlaybackEventHandler(data, subject, analytics, closedCaptionControl, finder);
    }
}
