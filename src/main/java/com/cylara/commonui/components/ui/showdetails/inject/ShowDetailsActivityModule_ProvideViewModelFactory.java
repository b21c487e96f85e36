package com.cylara.commonui.components.ui.showdetails.inject;

import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;
import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;
import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouter;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;

import kr.a_2;

import event.EventBridge;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the view model, built from five providers.
 */
public final class ShowDetailsActivityModule_ProvideViewModelFactory implements c_2<ShowDetailsViewModel> {
  private final ShowDetailsActivityModule module;

  private final a_2<ShowDetailsInteractor> interactorProvider;

  private final a_2<ShowDetailsRouter> routerProvider;

  private final a_2<ShowDetailsAnalytics> analyticsProvider;

  private final a_2<EventBridge> optionsProvider;

  private final a_2<GradientBackgroundEvent> backgroundEventProvider;

  public ShowDetailsActivityModule_ProvideViewModelFactory(ShowDetailsActivityModule module,
      a_2<ShowDetailsInteractor> interactorProvider,
      a_2<ShowDetailsRouter> routerProvider,
      a_2<ShowDetailsAnalytics> analyticsProvider, a_2<EventBridge> optionsProvider,
      a_2<GradientBackgroundEvent> backgroundEventProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.optionsProvider = optionsProvider;
    this.backgroundEventProvider = backgroundEventProvider;
  }

  @Override
  public ShowDetailsViewModel get() {
    // The providers are resolved in provideViewModel parameter order: interactor, router,
    // analytics, options, background event. The module then reorders event and options for the
    // constructor.
    return provideInstance(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), optionsProvider.get(), backgroundEventProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideViewModelFactory create(
      ShowDetailsActivityModule module, a_2<ShowDetailsInteractor> interactorProvider,
      a_2<ShowDetailsRouter> routerProvider,
      a_2<ShowDetailsAnalytics> analyticsProvider, a_2<EventBridge> optionsProvider,
      a_2<GradientBackgroundEvent> backgroundEventProvider) {
    return new ShowDetailsActivityModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, optionsProvider, backgroundEventProvider);
  }

  /**
   * Static path for callers that already hold all the dependencies. The order of options before
   * backgroundEvent must match provideViewModel.
   */
  public static ShowDetailsViewModel provideInstance(ShowDetailsActivityModule module,
      ShowDetailsInteractor interactor, ShowDetailsRouter router,
      ShowDetailsAnalytics analytics, EventBridge options, GradientBackgroundEvent backgroundEvent) {
    return f_2.f(module.provideViewModel(interactor, router, analytics, options, backgroundEvent));
  }
}
