/*
 * Factory that produces NetworksViewModel. Each get call resolves the interactor, router,
 * analytics and deeplink providers and passes their values to the module's provideViewModel
 * method. The module methods behind those providers build new objects, so each call can yield a
 * view model with fresh dependencies unless those providers cache.
 */
package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalytics;
import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractor;
import com.cylara.commonui.components.ui.networks.router.NetworksRouter;
import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideViewModelFactory implements Factory<NetworksViewModel> {
  private final NetworksFragmentModule module;

  private final Provider<NetworksInteractor> interactorProvider;

  private final Provider<NetworksRouter> routerProvider;

  private final Provider<NetworksAnalytics> analyticsProvider;

  /**
   * Supplies the String passed as the view model's deeplink argument.
   */
  private final Provider<String> deeplinkProvider;

  public NetworksFragmentModule_ProvideViewModelFactory(NetworksFragmentModule module,
      Provider<NetworksInteractor> interactorProvider, Provider<NetworksRouter> routerProvider,
      Provider<NetworksAnalytics> analyticsProvider, Provider<String> deeplinkProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.deeplinkProvider = deeplinkProvider;
  }

  /**
   * The factory holds the providers rather than their values, so nothing is resolved until get.
   */
  public static NetworksFragmentModule_ProvideViewModelFactory create(NetworksFragmentModule module,
      Provider<NetworksInteractor> interactorProvider, Provider<NetworksRouter> routerProvider,
      Provider<NetworksAnalytics> analyticsProvider, Provider<String> deeplinkProvider) {
    return new NetworksFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, deeplinkProvider);
  }

  public static NetworksViewModel proxyProvideViewModel(NetworksFragmentModule instance,
      NetworksInteractor interactor, NetworksRouter router, NetworksAnalytics analytics,
      String deeplinkChoice) {
    // Throws NullPointerException rather than returning a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, router, analytics, deeplinkChoice));
  }

  @Override
  public NetworksViewModel get() {
    // The providers are resolved in the order interactor, router, analytics and deeplink, matching
    // provideViewModel's parameter order.
    return proxyProvideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), deeplinkProvider.get());
  }
}
