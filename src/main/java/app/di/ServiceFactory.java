/*
 * Dagger factory for ControllerViewModel. Each get() call takes a SessionManager2, a Logger and an
 * AnalyticsTracker from their providers and builds a new instance. The constructor, create and
 * newInstance take the Logger before the tracker, which is the reverse of the field order.
 */
package app.di;

import logging.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking.AnalyticsTracker;
import app.vod.player.SessionManager2;

public final class ServiceFactory implements Factory<ControllerViewModel> {
    private final Provider<SessionManager2> coreProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<Logger> schedulerProvider;

    public ServiceFactory(Provider<SessionManager2> coreProvider, Provider<Logger> schedulerProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.coreProvider = coreProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ControllerViewModel get() {
        return newInstance(this.coreProvider.get(), this.schedulerProvider.get(), this.analyticsProvider.get());
    }

    public static ServiceFactory create(Provider<SessionManager2> coreProvider, Provider<Logger> schedulerProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new ServiceFactory(coreProvider, schedulerProvider, analyticsProvider);
    }

    public static ControllerViewModel newInstance(SessionManager2 core, Logger scheduler, AnalyticsTracker analytics) {
        return new ControllerViewModel(core, scheduler, analytics);
    }
}
