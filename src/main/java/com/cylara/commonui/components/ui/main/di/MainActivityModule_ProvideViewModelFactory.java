/*
 * Builds MainViewModel from the interactor, router and analytics providers through
 * MainActivityModule.provideViewModel. Each get fetches all three from their providers and calls
 * the module, which constructs a new view model every time. Two get calls therefore give two
 * distinct view models. The static proxy serves callers that already hold the three parts. A null
 * from the module throws NullPointerException.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.commonui.components.ui.main.analytics.MainAnalytics;
import com.cylara.commonui.components.ui.main.interactor.MainInteractor;
import com.cylara.commonui.components.ui.main.router.MainRouter;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the main view model from the interactor, router and analytics providers.
 */
public final class MainActivityModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  private final Provider<MainInteractor> interactorProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<MainAnalytics> analyticsProvider;

  public MainActivityModule_ProvideViewModelFactory(MainActivityModule module, Provider<MainInteractor> interactorProvider, Provider<MainRouter> routerProvider, Provider<MainAnalytics> analyticsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MainActivityModule_ProvideViewModelFactory create(MainActivityModule module, Provider<MainInteractor> interactorProvider, Provider<MainRouter> routerProvider, Provider<MainAnalytics> analyticsProvider) {
    return new MainActivityModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider);
  }

  public static MainViewModel proxyProvideViewModel(MainActivityModule instance, MainInteractor interactor, MainRouter router, MainAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics));
  }

  @Override
  public MainViewModel get() {
    // The providers are called in interactor, router, analytics order, which matches the module
    // method's parameters.
    return proxyProvideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get());
  }
}
