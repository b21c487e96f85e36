/*
 * Dagger factory for the screen view model. It stores the module plus one provider per constructor
 * argument. Each get() fetches all four values and hands them to the static provideViewModel,
 * which calls the module and checks the result for null.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.analytics.OutOfPackageNbcAuthAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor.OutOfPackageNbcAuthInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router.OutOfPackageNbcAuthRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNbcAuthModule_ProvideViewModelFactory implements Factory<OutOfPackageNbcAuthViewModel> {
  private final OutOfPackageNbcAuthModule module;

  private final Provider<OutOfPackageNbcAuthInteractor> interactorProvider;

  private final Provider<OutOfPackageNbcAuthRouter> routerProvider;

  private final Provider<OutOfPackageNbcAuthAnalytics> analyticsProvider;

  private final Provider<OutOfPackageData> dataProvider;

  /**
   * Providers are stored instead of values, so nothing is fetched until get() runs.
   */
  public OutOfPackageNbcAuthModule_ProvideViewModelFactory(OutOfPackageNbcAuthModule module, Provider<OutOfPackageNbcAuthInteractor> interactorProvider, Provider<OutOfPackageNbcAuthRouter> routerProvider, Provider<OutOfPackageNbcAuthAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OutOfPackageNbcAuthViewModel get() {
    // Each call fetches the providers in argument order (interactor, router, analytics, data) and
    // gets a new view model from the module.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataProvider.get());
  }

  public static OutOfPackageNbcAuthModule_ProvideViewModelFactory create(OutOfPackageNbcAuthModule module, Provider<OutOfPackageNbcAuthInteractor> interactorProvider, Provider<OutOfPackageNbcAuthRouter> routerProvider, Provider<OutOfPackageNbcAuthAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    return new OutOfPackageNbcAuthModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataProvider);
  }

  public static OutOfPackageNbcAuthViewModel provideViewModel(OutOfPackageNbcAuthModule instance, OutOfPackageNbcAuthInteractor interactor, OutOfPackageNbcAuthRouter router, OutOfPackageNbcAuthAnalytics analytics, OutOfPackageData data) {
    // The module always builds a new view model, so the null check never fires. A caller that
    // already holds the four parts can use this static form directly.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, data));
  }
}
