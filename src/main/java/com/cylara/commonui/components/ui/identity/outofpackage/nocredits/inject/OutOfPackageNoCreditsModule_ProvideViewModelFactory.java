/*
 * Dagger factory that assembles the no-credits view model. Each get() takes the interactor,
 * router, analytics and intent data from their providers and passes them to the module's
 * provideViewModel. When those providers are the sibling factories of this package, one get() also
 * rereads the activity's intent and creates a new interactor, router and analytics object.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.analytics.OutOfPackageNoCreditsAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router.OutOfPackageNoCreditsRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNoCreditsModule_ProvideViewModelFactory implements Factory<OutOfPackageNoCreditsViewModel> {
  private final OutOfPackageNoCreditsModule module;

  private final Provider<OutOfPackageNoCreditsInteractor> interactorProvider;

  private final Provider<OutOfPackageNoCreditsRouter> routerProvider;

  private final Provider<OutOfPackageNoCreditsAnalytics> analyticsProvider;

  private final Provider<OutOfPackageData> dataProvider;

  /**
   * Stores providers rather than values, so nothing is built until get() runs.
   */
  public OutOfPackageNoCreditsModule_ProvideViewModelFactory(OutOfPackageNoCreditsModule module, Provider<OutOfPackageNoCreditsInteractor> interactorProvider, Provider<OutOfPackageNoCreditsRouter> routerProvider, Provider<OutOfPackageNoCreditsAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OutOfPackageNoCreditsViewModel get() {
    // Java evaluates arguments left to right: interactor, router, analytics, then data. A data
    // provider that throws therefore fails only after the first three objects have been built.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataProvider.get());
  }

  public static OutOfPackageNoCreditsModule_ProvideViewModelFactory create(OutOfPackageNoCreditsModule module, Provider<OutOfPackageNoCreditsInteractor> interactorProvider, Provider<OutOfPackageNoCreditsRouter> routerProvider, Provider<OutOfPackageNoCreditsAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    return new OutOfPackageNoCreditsModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataProvider);
  }

  public static OutOfPackageNoCreditsViewModel provideViewModel(OutOfPackageNoCreditsModule instance, OutOfPackageNoCreditsInteractor interactor, OutOfPackageNoCreditsRouter router, OutOfPackageNoCreditsAnalytics analytics, OutOfPackageData data) {
    // Throws NullPointerException if provideViewModel returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, data));
  }
}
