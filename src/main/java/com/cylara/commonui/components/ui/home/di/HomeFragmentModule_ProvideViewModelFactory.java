/*
 * Builds the HomeViewModel by resolving eight providers and passing their values to
 * HomeFragmentModule.provideViewModel. Each get() resolves every provider in argument order, from
 * the interactor to the deeplink page value, and calls the module once. Nothing is cached here, so
 * any reuse of one view model depends on how get() is called and on what the providers return. The
 * two String providers are told apart only by position, so swapping deeplinkPageTypeProvider and
 * deeplinkPageValueProvider would still compile.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;
import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;

import javax.inject.Provider;

import playback.EventBridge;

import app.analytics.GardatixPreviewAnalytics;

import settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideViewModelFactory implements Factory<HomeViewModel> {

    private final HomeFragmentModule module;

    private final Provider<HomeInteractor> interactorProvider;

    private final Provider<HomeRouter> routerProvider;

    private final Provider<HomeAnalytics> analyticsProvider;

    /**
     * Despite the name config, this provides an EventBridge from the playback package.
     */
    private final Provider<EventBridge> configProvider;

    private final Provider<GardatixPreviewAnalytics> trackerProvider;

    private final Provider<Settings> settingsProvider;

    /**
     * Both deeplink providers are Provider<String>. Only their order in the constructor and in
     * create() keeps them apart.
     */
    private final Provider<String> deeplinkPageTypeProvider;

    private final Provider<String> deeplinkPageValueProvider;

    public HomeFragmentModule_ProvideViewModelFactory(final HomeFragmentModule module,
                                                      final Provider<HomeInteractor> interactorProvider,
                                                      final Provider<HomeRouter> routerProvider,
                                                      final Provider<HomeAnalytics> analyticsProvider,
                                                      final Provider<EventBridge> configProvider,
                                                      final Provider<GardatixPreviewAnalytics> trackerProvider,
                                                      final Provider<Settings> settingsProvider,
                                                      final Provider<String> deeplinkPageTypeProvider,
                                                      final Provider<String> deeplinkPageValueProvider) {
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
                                                                    final Provider<HomeInteractor> interactorProvider,
                                                                    final Provider<HomeRouter> routerProvider,
                                                                    final Provider<HomeAnalytics> analyticsProvider,
                                                                    final Provider<EventBridge> configProvider,
                                                                    final Provider<GardatixPreviewAnalytics> trackerProvider,
                                                                    final Provider<Settings> settingsProvider,
                                                                    final Provider<String> deeplinkPageTypeProvider,
                                                                    final Provider<String> deeplinkPageValueProvider) {
        // Forwards every provider unchanged to the constructor, in the same order as the
        // parameters.
        return new HomeFragmentModule_ProvideViewModelFactory(module, interactorProvider,
                routerProvider, analyticsProvider, configProvider, trackerProvider, settingsProvider,
                deeplinkPageTypeProvider, deeplinkPageValueProvider);
    }

    /**
     * The static method is named provideHomeViewModel but calls the module's provideViewModel, so
     * search for both names when tracing this binding.
     */
    public static HomeViewModel provideHomeViewModel(final HomeFragmentModule instance,
                                                     final HomeInteractor interactor,
                                                     final HomeRouter router,
                                                     final HomeAnalytics analytics,
                                                     final EventBridge config,
                                                     final GardatixPreviewAnalytics tracker,
                                                     final Settings settings,
                                                     final String deeplinkPageType,
                                                     final String deeplinkPageValue) {
        // A null from provideViewModel makes checkNotNullFromProvides throw NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, config, tracker, settings,
                deeplinkPageType, deeplinkPageValue));
    }

    @Override
    public HomeViewModel get() {
        // Java evaluates these arguments left to right. If any provider throws, the providers
        // after it are never called and the module is not reached.
        return provideHomeViewModel(this.module, this.interactorProvider.get(),
                this.routerProvider.get(), this.analyticsProvider.get(), this.configProvider.get(),
                this.trackerProvider.get(), this.settingsProvider.get(),
                this.deeplinkPageTypeProvider.get(), this.deeplinkPageValueProvider.get());
    }

}
