package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;
import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;

import core.AppContext;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the view model; it gathers six dependencies from providers.
 */
public final class DiscoveryActivityModule_ProvideViewModelFactory implements c_2<DiscoveryViewModel> {
    private final DiscoveryActivityModule module;

    private final a_2<DiscoveryAnnouncer> announcerProvider;

    private final a_2<DiscoveryInteractor> interactorProvider;

    private final a_2<DiscoveryRouter> routerProvider;

    private final a_2<DiscoveryAnalytics> analyticsProvider;

    private final a_2<AppContext> contextProvider;

    private final a_2<DiscoveryData> dataProvider;

    public DiscoveryActivityModule_ProvideViewModelFactory(DiscoveryActivityModule discoveryActivityModule,
                                                   a_2<DiscoveryAnnouncer> announcerProvider,
                                                   a_2<DiscoveryInteractor> interactorProvider,
                                                   a_2<DiscoveryRouter> routerProvider,
                                                   a_2<DiscoveryAnalytics> analyticsProvider,
                                                   a_2<AppContext> contextProvider,
                                                   a_2<DiscoveryData> dataProvider) {
        this.module = discoveryActivityModule;
        this.announcerProvider = announcerProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    public static DiscoveryActivityModule_ProvideViewModelFactory create(DiscoveryActivityModule discoveryActivityModule, a_2<DiscoveryAnnouncer> provider, a_2<DiscoveryInteractor> provider2, a_2<DiscoveryRouter> provider3, a_2<DiscoveryAnalytics> provider4, a_2<AppContext> provider5, a_2<DiscoveryData> provider6) {
        return new DiscoveryActivityModule_ProvideViewModelFactory(discoveryActivityModule, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public DiscoveryViewModel get() {
        // Providers are called in constructor argument order, each resolved fresh on this call.
        return proxyProvideViewModel(this.module, this.announcerProvider.get(), this.interactorProvider.get(), this.routerProvider.get(), this.analyticsProvider.get(), this.contextProvider.get(), this.dataProvider.get());
    }

    public static DiscoveryViewModel proxyProvideViewModel(DiscoveryActivityModule discoveryActivityModule, DiscoveryAnnouncer discoveryAnnouncer, DiscoveryInteractor discoveryInteractor, DiscoveryRouter discoveryRouter, DiscoveryAnalytics discoveryAnalytics, AppContext appContext, DiscoveryData discoveryData) {
        // The module's result passes through f_2.f before it is returned.
        return f_2.f(discoveryActivityModule.provideViewModel(discoveryAnnouncer, discoveryInteractor, discoveryRouter, discoveryAnalytics, appContext, discoveryData));
    }

}
