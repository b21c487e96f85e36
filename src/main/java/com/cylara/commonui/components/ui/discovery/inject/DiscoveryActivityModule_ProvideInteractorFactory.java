package com.cylara.commonui.components.ui.discovery.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;

import app.data.DataManager;

import model.PlaybackModel;

import kr.a_2;

import service.InteractorService;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the interactor; it pulls all four dependencies from their providers.
 */
public final class DiscoveryActivityModule_ProvideInteractorFactory implements c_2<DiscoveryInteractor> {
    private final DiscoveryActivityModule module;

    private final a_2<Application> applicationProvider;

    private final a_2<PlaybackModel> playbackModelProvider;

    private final a_2<DataManager> dataManagerProvider;

    private final a_2<InteractorService> interactorServiceProvider;

    public DiscoveryActivityModule_ProvideInteractorFactory(DiscoveryActivityModule discoveryActivityModule,
                                                   a_2<Application> applicationProvider,
                                                   a_2<PlaybackModel> playbackModelProvider,
                                                   a_2<DataManager> dataManagerProvider,
                                                   a_2<InteractorService> interactorServiceProvider) {
        this.module = discoveryActivityModule;
        this.applicationProvider = applicationProvider;
        this.playbackModelProvider = playbackModelProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.interactorServiceProvider = interactorServiceProvider;
    }

    public static DiscoveryActivityModule_ProvideInteractorFactory create(DiscoveryActivityModule discoveryActivityModule, a_2<Application> provider, a_2<PlaybackModel> provider2, a_2<DataManager> provider3, a_2<InteractorService> provider4) {
        return new DiscoveryActivityModule_ProvideInteractorFactory(discoveryActivityModule, provider, provider2, provider3, provider4);
    }

    @Override
    public DiscoveryInteractor get() {
        // Every dependency is fetched on each get, even though only one repository branch uses the
        // playback model or the interactor service.
        return proxyProvideInteractor(this.module, this.applicationProvider.get(), this.playbackModelProvider.get(), this.dataManagerProvider.get(), this.interactorServiceProvider.get());
    }

    public static DiscoveryInteractor proxyProvideInteractor(DiscoveryActivityModule discoveryActivityModule, Application application, PlaybackModel playbackModel, DataManager dataManager, InteractorService interactorService) {
        // The module's result passes through f_2.f; the config flag is read inside
        // provideInteractor on each call.
        return f_2.f(discoveryActivityModule.provideInteractor(application, playbackModel, dataManager, interactorService));
    }

}
