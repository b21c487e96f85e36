package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;
import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;

import kr.a_2;

import events.EventBridge;

import preview.VilynxPreviewAnalytics;

import settings.Settings;

import zp.c_2;
import zp.f_2;

/**
 * Factory for HomeViewModel that reads eight providers and passes them to the module's
 * provideViewModel.
 */
public final class HomeFragmentModule_ProvideViewModelFactory implements c_2<HomeViewModel> {

    private final HomeFragmentModule module;

    private final a_2<HomeInteractor> interactorProvider;

    private final a_2<HomeRouter> routerProvider;

    private final a_2<HomeAnalytics> analyticsProvider;

    private final a_2<EventBridge> configProvider;

    private final a_2<VilynxPreviewAnalytics> trackerProvider;

    private final a_2<Settings> settingsProvider;

    /**
     * This and deeplinkPageValueProvider are both String providers. Swapping them compiles cleanly
     * but inverts type and value.
     */
    private final a_2<String> deeplinkPageTypeProvider;

    private final a_2<String> deeplinkPageValueProvider;

    public HomeFragmentModule_ProvideViewModelFactory(final HomeFragmentModule module,
                                                      final a_2<HomeInteractor> interactorProvider,
                                                      final a_2<HomeRouter> routerProvider,
                                                      final a_2<HomeAnalytics> analyticsProvider,
                                                      final a_2<EventBridge> configProvider,
                                                      final a_2<VilynxPreviewAnalytics> trackerProvider,
                                                      final a_2<Settings> settingsProvider,
                                                      final a_2<String> deeplinkPageTypeProvider,
                                                      final a_2<String> deeplinkPageValueProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
        this.deeplinkPageTypeProvider = deeplinkPageTypeProvider;
        this.deeplinkPageValueProvider = deeplinkPageValueProvider;
    }

    public static HomeFragmentModule_ProvideViewModelFactory create(final HomeFragmentModule module,
                                                                    final a_2<HomeInteractor> interactorProvider,
                                                                    final a_2<HomeRouter> routerProvider,
                                                                    final a_2<HomeAnalytics> analyticsProvider,
                                                                    final a_2<EventBridge> configProvider,
                                                                    final a_2<VilynxPreviewAnalytics> trackerProvider,
                                                                    final a_2<Settings> settingsProvider,
                                                                    final a_2<String> deeplinkPageTypeProvider,
                                                                    final a_2<String> deeplinkPageValueProvider) {
        return new HomeFragmentModule_ProvideViewModelFactory(module, interactorProvider,
                routerProvider, analyticsProvider, configProvider, trackerProvider, settingsProvider,
                deeplinkPageTypeProvider, deeplinkPageValueProvider);
    }

    /**
     * Argument order must match provideViewModel exactly, and the two trailing Strings differ only
     * by position.
     */
    public static HomeViewModel provideHomeViewModel(final HomeFragmentModule instance,
                                                     final HomeInteractor interactor,
                                                     final HomeRouter router,
                                                     final HomeAnalytics analytics,
                                                     final EventBridge config,
                                                     final VilynxPreviewAnalytics tracker,
                                                     final Settings settings,
                                                     final String deeplinkPageType,
                                                     final String deeplinkPageValue) {
        return f_2.f(instance.provideViewModel(interactor, router, analytics, config, tracker, settings,
                deeplinkPageType, deeplinkPageValue));
    }

    @Override
    public HomeViewModel get() {
        // All eight providers are read on every call. Any of them that builds a new object
        // produces a separate instance for each view model.
        return provideHomeViewModel(this.module, this.interactorProvider.get(),
                this.routerProvider.get(), this.analyticsProvider.get(), this.configProvider.get(),
                this.trackerProvider.get(), this.settingsProvider.get(),
                this.deeplinkPageTypeProvider.get(), this.deeplinkPageValueProvider.get());
    }

}
