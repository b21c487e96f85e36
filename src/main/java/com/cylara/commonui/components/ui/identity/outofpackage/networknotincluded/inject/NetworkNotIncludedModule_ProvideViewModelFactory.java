/*
 * Dagger factory that assembles the network-not-included view model. Each get() pulls the
 * interactor, router, analytics and intent data from their providers and hands them to the
 * module's provideViewModel. When those providers are the sibling factories in this package, one
 * get() also reads the activity's intent and creates a new interactor, router and analytics
 * object.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.analytics.NetworkNotIncludedAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router.NetworkNotIncludedRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkNotIncludedModule_ProvideViewModelFactory implements Factory<NetworkNotIncludedViewModel> {
  private final NetworkNotIncludedModule module;

  private final Provider<NetworkNotIncludedInteractor> interactorProvider;

  private final Provider<NetworkNotIncludedRouter> routerProvider;

  private final Provider<NetworkNotIncludedAnalytics> analyticsProvider;

  private final Provider<OutOfPackageData> dataProvider;

  /**
   * Keeps providers rather than values, so nothing is built until get() is called.
   */
  public NetworkNotIncludedModule_ProvideViewModelFactory(NetworkNotIncludedModule module, Provider<NetworkNotIncludedInteractor> interactorProvider, Provider<NetworkNotIncludedRouter> routerProvider, Provider<NetworkNotIncludedAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NetworkNotIncludedViewModel get() {
    // Java evaluates the arguments left to right: interactor, router, analytics, then data. A data
    // provider that throws therefore fails only after the other three have been built.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataProvider.get());
  }

  public static NetworkNotIncludedModule_ProvideViewModelFactory create(NetworkNotIncludedModule module, Provider<NetworkNotIncludedInteractor> interactorProvider, Provider<NetworkNotIncludedRouter> routerProvider, Provider<NetworkNotIncludedAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    return new NetworkNotIncludedModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataProvider);
  }

  public static NetworkNotIncludedViewModel provideViewModel(NetworkNotIncludedModule instance, NetworkNotIncludedInteractor interactor, NetworkNotIncludedRouter router, NetworkNotIncludedAnalytics analytics, OutOfPackageData data) {
    // Throws NullPointerException if provideViewModel returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, data));
  }
}
