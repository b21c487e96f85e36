/*
 * Dagger factory for MediaViewModel. Each get() call takes one value from each of the four
 * providers and builds a new MediaViewModel through newInstance, so no instance is shared between
 * calls. create wraps the providers for the generated component, and newInstance lets code supply
 * the four dependencies directly.
 */
package app.di;

import app.di2.ResourceStrings;
import app.di2.VodPlayerView;
import logging.Logger;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.vod.player.SessionManager2;

public final class ComponentFactory implements Factory<MediaViewModel> {
    private final Provider<SessionManager2> coreProvider;
    private final Provider<ResourceStrings> dataProvider;
    private final Provider<VodPlayerView> repoProvider;
    private final Provider<Logger> schedulerProvider;

    public ComponentFactory(Provider<SessionManager2> coreProvider, Provider<ResourceStrings> dataProvider, Provider<VodPlayerView> repoProvider, Provider<Logger> schedulerProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MediaViewModel get() {
        // The arguments follow the constructor's order: SessionManager2, ResourceStrings,
        // VodPlayerView, then Logger.
        return newInstance(this.coreProvider.get(), this.dataProvider.get(), this.repoProvider.get(), this.schedulerProvider.get());
    }

    public static ComponentFactory create(Provider<SessionManager2> coreProvider, Provider<ResourceStrings> dataProvider, Provider<VodPlayerView> repoProvider, Provider<Logger> schedulerProvider) {
        return new ComponentFactory(coreProvider, dataProvider, repoProvider, schedulerProvider);
    }

    public static MediaViewModel newInstance(SessionManager2 core, ResourceStrings data, VodPlayerView repo, Logger scheduler) {
        return new MediaViewModel(core, data, repo, scheduler);
    }
}
