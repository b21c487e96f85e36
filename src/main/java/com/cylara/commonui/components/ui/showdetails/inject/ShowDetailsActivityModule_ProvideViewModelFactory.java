/*
 * Dagger Factory for ShowDetailsViewModel: on each get it pulls an interactor, router, analytics
 * object, EventBridge and GradientBackgroundEvent from five providers and passes them to
 * provideViewModel on the module. The static provideInstance takes ready values instead. Providers
 * are read at call time, so each get may obtain fresh dependencies depending on how those
 * providers behave.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;
import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;
import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouter;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;

import javax.inject.Provider;

import playback.EventBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailsActivityModule_ProvideViewModelFactory implements Factory<ShowDetailsViewModel> {
  private final ShowDetailsActivityModule module;

  private final Provider<ShowDetailsInteractor> interactorProvider;

  private final Provider<ShowDetailsRouter> routerProvider;

  private final Provider<ShowDetailsAnalytics> analyticsProvider;

  /**
   * Supplies the EventBridge, which the module's parameter calls options.
   */
  private final Provider<EventBridge> optionsProvider;

  /**
   * Matches the module parameter named event.
   */
  private final Provider<GradientBackgroundEvent> backgroundEventProvider;

  public ShowDetailsActivityModule_ProvideViewModelFactory(ShowDetailsActivityModule module,
      Provider<ShowDetailsInteractor> interactorProvider,
      Provider<ShowDetailsRouter> routerProvider,
      Provider<ShowDetailsAnalytics> analyticsProvider, Provider<EventBridge> optionsProvider,
      Provider<GradientBackgroundEvent> backgroundEventProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.optionsProvider = optionsProvider;
    this.backgroundEventProvider = backgroundEventProvider;
  }

  @Override
  public ShowDetailsViewModel get() {
    // Providers are called in the order interactor, router, analytics, EventBridge, background
    // event, which matches the provideViewModel parameter order.
    return provideInstance(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), optionsProvider.get(), backgroundEventProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideViewModelFactory create(
      ShowDetailsActivityModule module, Provider<ShowDetailsInteractor> interactorProvider,
      Provider<ShowDetailsRouter> routerProvider,
      Provider<ShowDetailsAnalytics> analyticsProvider, Provider<EventBridge> optionsProvider,
      Provider<GradientBackgroundEvent> backgroundEventProvider) {
    return new ShowDetailsActivityModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, optionsProvider, backgroundEventProvider);
  }

  public static ShowDetailsViewModel provideInstance(ShowDetailsActivityModule module,
      ShowDetailsInteractor interactor, ShowDetailsRouter router,
      ShowDetailsAnalytics analytics, EventBridge options, GradientBackgroundEvent backgroundEvent) {
    // Arguments follow provideViewModel's order; that method swaps the last two when it calls the
    // ShowDetailsViewModel constructor. checkNotNullFromProvides throws if the result is null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(interactor, router, analytics, options, backgroundEvent));
  }
}
