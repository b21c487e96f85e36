/*
 * Dagger factory for Presenter. Each get() call takes a SessionManager2 and a Logger from their
 * providers and builds a new Presenter through newInstance. create and the constructor take the
 * same two providers in that order.
 */
package app.di;

import logging.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.vod.player.SessionManager2;

public final class EngineFactory implements Factory<Presenter> {
    private final Provider<SessionManager2> coreProvider;
    private final Provider<Logger> schedulerProvider;

    public EngineFactory(Provider<SessionManager2> coreProvider, Provider<Logger> schedulerProvider) {
        this.coreProvider = coreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Presenter get() {
        return newInstance(this.coreProvider.get(), this.schedulerProvider.get());
    }

    public static EngineFactory create(Provider<SessionManager2> coreProvider, Provider<Logger> schedulerProvider) {
        return new EngineFactory(coreProvider, schedulerProvider);
    }

    public static Presenter newInstance(SessionManager2 core, Logger scheduler) {
        return new Presenter(core, scheduler);
    }
}
