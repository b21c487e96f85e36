/*
 * Supplies DiscoveryViewModel to Dagger. get() resolves six providers (announcer, interactor,
 * router, analytics, player manager and data) and passes them with the module to
 * proxyProvideViewModel, which calls provideViewModel. Each resolved dependency may itself be
 * built by one of the sibling factories in this package. Nothing is cached here, so every get()
 * builds a new view model with freshly resolved dependencies.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;
import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;

import player.PlayerManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideViewModelFactory implements Factory<DiscoveryViewModel> {
    private final DiscoveryActivityModule module;

    private final Provider<DiscoveryAnnouncer> announcerProvider;

    private final Provider<DiscoveryInteractor> interactorProvider;

    private final Provider<DiscoveryRouter> routerProvider;

    private final Provider<DiscoveryAnalytics> analyticsProvider;

    /**
     * Supplies the PlayerManager that the module hands to the view model as appContext.
     */
    private final Provider<PlayerManager> contextProvider;

    /**
     * Its get() leads to provideData, which re-reads the activity's Intent and falls back to empty
     * data at position 0.
     */
    private final Provider<DiscoveryData> dataProvider;

    public DiscoveryActivityModule_ProvideViewModelFactory(DiscoveryActivityModule discoveryActivityModule,
                                                   Provider<DiscoveryAnnouncer> announcerProvider,
                                                   Provider<DiscoveryInteractor> interactorProvider,
                                                   Provider<DiscoveryRouter> routerProvider,
                                                   Provider<DiscoveryAnalytics> analyticsProvider,
                                                   Provider<PlayerManager> contextProvider,
                                                   Provider<DiscoveryData> dataProvider) {
        this.module = discoveryActivityModule;
        this.announcerProvider = announcerProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static DiscoveryActivityModule_ProvideViewModelFactory create(DiscoveryActivityModule discoveryActivityModule, Provider<DiscoveryAnnouncer> provider, Provider<DiscoveryInteractor> provider2, Provider<DiscoveryRouter> provider3, Provider<DiscoveryAnalytics> provider4, Provider<PlayerManager> provider5, Provider<DiscoveryData> provider6) {
        return new DiscoveryActivityModule_ProvideViewModelFactory(discoveryActivityModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public DiscoveryViewModel get() {
        // Providers are resolved in parameter order on each call; the argument order must match
        // provideViewModel's signature, because both analytics and data are distinct types but the
        // slots are positional.
        return proxyProvideViewModel(this.module, this.announcerProvider.get(), this.interactorProvider.get(), this.routerProvider.get(), this.analyticsProvider.get(), this.contextProvider.get(), this.dataProvider.get());
    }

    /**
     * Static so generated component code can call the module without building a factory instance.
     */
    public static DiscoveryViewModel proxyProvideViewModel(DiscoveryActivityModule discoveryActivityModule, DiscoveryAnnouncer discoveryAnnouncer, DiscoveryInteractor discoveryInteractor, DiscoveryRouter discoveryRouter, DiscoveryAnalytics discoveryAnalytics, PlayerManager appContext, DiscoveryData discoveryData) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(discoveryActivityModule.provideViewModel(discoveryAnnouncer, discoveryInteractor, discoveryRouter, discoveryAnalytics, appContext, discoveryData));
    }

}
