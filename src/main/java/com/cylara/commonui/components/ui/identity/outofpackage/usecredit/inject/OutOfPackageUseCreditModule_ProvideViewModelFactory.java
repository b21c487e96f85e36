/*
 * Supplies the spend-a-credit view model: get() pulls the interactor, router, analytics and data
 * from their providers and passes them to the module, which builds a new view model. Since the
 * module builds each piece anew, every get() can yield a view model with its own interactor,
 * router, analytics and data. The static provideViewModel skips the providers and throws if the
 * module returns null.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.analytics.OutOfPackageUseCreditAnalytics;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractor;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router.OutOfPackageUseCreditRouter;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageUseCreditModule_ProvideViewModelFactory implements Factory<OutOfPackageUseCreditViewModel> {
  private final OutOfPackageUseCreditModule module;

  private final Provider<OutOfPackageUseCreditInteractor> interactorProvider;

  private final Provider<OutOfPackageUseCreditRouter> routerProvider;

  private final Provider<OutOfPackageUseCreditAnalytics> analyticsProvider;

  private final Provider<OutOfPackageData> dataProvider;

  public OutOfPackageUseCreditModule_ProvideViewModelFactory(OutOfPackageUseCreditModule module, Provider<OutOfPackageUseCreditInteractor> interactorProvider, Provider<OutOfPackageUseCreditRouter> routerProvider, Provider<OutOfPackageUseCreditAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OutOfPackageUseCreditViewModel get() {
    // Providers are called left to right: interactor, router, analytics, then data, which reads
    // the activity's intent; an exception from any of them means no view model is built.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataProvider.get());
  }

  public static OutOfPackageUseCreditModule_ProvideViewModelFactory create(OutOfPackageUseCreditModule module, Provider<OutOfPackageUseCreditInteractor> interactorProvider, Provider<OutOfPackageUseCreditRouter> routerProvider, Provider<OutOfPackageUseCreditAnalytics> analyticsProvider, Provider<OutOfPackageData> dataProvider) {
    return new OutOfPackageUseCreditModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataProvider);
  }

  public static OutOfPackageUseCreditViewModel provideViewModel(OutOfPackageUseCreditModule instance, OutOfPackageUseCreditInteractor interactor, OutOfPackageUseCreditRouter router, OutOfPackageUseCreditAnalytics analytics, OutOfPackageData data) {
    // The null check turns a null from the module into an exception here, rather than a failure
    // later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, data));
  }
}
