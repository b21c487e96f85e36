/*
 * Supplies a ShowsViewModel on demand. get() resolves the interactor, router, analytics object,
 * InteractorService and DeeplinkChoice from five providers, then passes them, through the static
 * provideViewModel, to ShowsFragmentModule.createViewModel. This factory sits on top of the
 * others: its interactor, router, analytics and deeplink providers can be the matching factories
 * in this package. Preconditions.checkNotNullFromProvides rejects a null view model.
 */
package com.cylara.commonui.components.ui.allshows.di;

import app.deeplink.DeeplinkChoice;

import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalytics;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractor;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouter;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.InteractorService;

public final class ShowsFragmentModule_ProvideViewModelFactory implements Factory<ShowsViewModel> {
  private final ShowsFragmentModule module;

  private final Provider<ShowsInteractor> interactorProvider;

  private final Provider<ShowsRouter> routerProvider;

  private final Provider<ShowsAnalytics> analyticsProvider;

  private final Provider<InteractorService> optionsProvider;

  private final Provider<DeeplinkChoice> argsProvider;

  public ShowsFragmentModule_ProvideViewModelFactory(ShowsFragmentModule module,
      Provider<ShowsInteractor> interactorProvider, Provider<ShowsRouter> routerProvider,
      Provider<ShowsAnalytics> analyticsProvider, Provider<InteractorService> optionsProvider,
      Provider<DeeplinkChoice> argsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.optionsProvider = optionsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public ShowsViewModel get() {
    // The providers are resolved left to right, so the interactor is built before the router and
    // the deeplink arguments are read last. Each resolution runs the matching provider's own
    // get().
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), optionsProvider.get(), argsProvider.get());
  }

  public static ShowsFragmentModule_ProvideViewModelFactory create(ShowsFragmentModule module,
      Provider<ShowsInteractor> interactorProvider, Provider<ShowsRouter> routerProvider,
      Provider<ShowsAnalytics> analyticsProvider, Provider<InteractorService> optionsProvider,
      Provider<DeeplinkChoice> argsProvider) {
    return new ShowsFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, optionsProvider, argsProvider);
  }

  public static ShowsViewModel provideViewModel(ShowsFragmentModule instance,
      ShowsInteractor interactor, ShowsRouter router, ShowsAnalytics analytics,
      InteractorService options, DeeplinkChoice args) {
    // The argument order must match createViewModel exactly, because the two middle types are
    // interfaces that cannot be swapped by mistake without a compile error.
    return Preconditions.checkNotNullFromProvides(instance.createViewModel(interactor, router, analytics, options, args));
  }
}
