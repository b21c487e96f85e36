/*
 * Supplies DiscoveryInteractor to Dagger. get() resolves the Application, PlaybackModel,
 * DataManager and InteractorService providers and hands them with the module to
 * proxyProvideInteractor. That method calls provideInteractor, which picks the watch repository
 * from a config flag and wraps it with the data manager and service. Nothing is cached, so each
 * get() yields a new interactor.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;

import app.data.DataManager;

import model.PlaybackModel;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideInteractorFactory implements Factory<DiscoveryInteractor> {
    private final DiscoveryActivityModule module;

    /**
     * The Application is needed only when the config flag selects the watch-next service.
     */
    private final Provider<Application> applicationProvider;

    /**
     * The PlaybackModel is used only on the legacy repository path.
     */
    private final Provider<PlaybackModel> playbackModelProvider;

    /**
     * The DataManager is passed to the interactor on both paths and to the legacy repository as
     * well.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<InteractorService> interactorServiceProvider;

    public DiscoveryActivityModule_ProvideInteractorFactory(DiscoveryActivityModule discoveryActivityModule,
                                                   Provider<Application> applicationProvider,
                                                   Provider<PlaybackModel> playbackModelProvider,
                                                   Provider<DataManager> dataManagerProvider,
                                                   Provider<InteractorService> interactorServiceProvider) {
        this.module = discoveryActivityModule;
        this.applicationProvider = applicationProvider;
        this.playbackModelProvider = playbackModelProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.interactorServiceProvider = interactorServiceProvider;
    }

    public static DiscoveryActivityModule_ProvideInteractorFactory create(DiscoveryActivityModule discoveryActivityModule, Provider<Application> provider, Provider<PlaybackModel> provider2, Provider<DataManager> provider3, Provider<InteractorService> provider4) {
        return new DiscoveryActivityModule_ProvideInteractorFactory(discoveryActivityModule, provider, provider2, provider3, provider4);
    }

    @Override
    public DiscoveryInteractor get() {
        // All four providers are resolved on every call, including PlaybackModel even when the
        // flag makes it unused.
        return proxyProvideInteractor(this.module, this.applicationProvider.get(), this.playbackModelProvider.get(), this.dataManagerProvider.get(), this.interactorServiceProvider.get());
    }

    public static DiscoveryInteractor proxyProvideInteractor(DiscoveryActivityModule discoveryActivityModule, Application application, PlaybackModel playbackModel, DataManager dataManager, InteractorService interactorService) {
        // The module's result passes through Preconditions.checkNotNullFromProvides; the config flag is read inside
        // provideInteractor on each call.
        return Preconditions.checkNotNullFromProvides(discoveryActivityModule.provideInteractor(application, playbackModel, dataManager, interactorService));
    }

}
