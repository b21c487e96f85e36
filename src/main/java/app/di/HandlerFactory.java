/*
 * Dagger factory for ChannelViewModel. Each get() call takes one value from each of four providers
 * and builds a new ChannelViewModel. The constructor, create and newInstance all take the Logger
 * third and the HttpClient fourth, which differs from the field order, so callers must follow the
 * parameter order.
 */
package app.di;

import logging.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.HttpClient;
import app.vod.player.ConfigRepository;
import app.vod.player.SessionManager2;

public final class HandlerFactory implements Factory<ChannelViewModel> {
    private final Provider<SessionManager2> coreProvider;
    private final Provider<ConfigRepository> configProvider;
    private final Provider<HttpClient> eventProvider;
    private final Provider<Logger> schedulerProvider;

    public HandlerFactory(Provider<SessionManager2> coreProvider, Provider<ConfigRepository> configProvider, Provider<Logger> schedulerProvider, Provider<HttpClient> eventProvider) {
        this.coreProvider = coreProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public ChannelViewModel get() {
        // Passes the dependencies in the constructor's order: session, config, logger, then the
        // HttpClient.
        return newInstance(this.coreProvider.get(), this.configProvider.get(), this.schedulerProvider.get(), this.eventProvider.get());
    }

    public static HandlerFactory create(Provider<SessionManager2> coreProvider, Provider<ConfigRepository> configProvider, Provider<Logger> schedulerProvider, Provider<HttpClient> eventProvider) {
        return new HandlerFactory(coreProvider, configProvider, schedulerProvider, eventProvider);
    }

    public static ChannelViewModel newInstance(SessionManager2 core, ConfigRepository config, Logger scheduler, HttpClient events) {
        return new ChannelViewModel(core, config, scheduler, events);
    }
}
