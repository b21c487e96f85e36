/*
 * Supplies the language view model: get() pulls the interactor, router, analytics and data manager
 * from their providers and passes them to the module, which builds a new view model. The data
 * manager reaches the view model both directly and inside the interactor; the direct one comes
 * from its own call on dataManagerProvider. The static provideViewModel skips the providers and
 * throws if the module returns null.
 */
package com.cylara.commonui.components.ui.language.inject;

import com.cylara.commonui.components.ui.language.analytics.LanguageAnalytics;
import com.cylara.commonui.components.ui.language.interactor.LanguageInteractor;
import com.cylara.commonui.components.ui.language.router.LanguageRouter;
import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;

import javax.inject.Provider;

import app.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFragmentModule_ProvideViewModelFactory implements Factory<LanguageViewModel> {
  private final LanguageFragmentModule module;

  private final Provider<LanguageInteractor> interactorProvider;

  private final Provider<LanguageRouter> routerProvider;

  private final Provider<LanguageAnalytics> analyticsProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LanguageFragmentModule_ProvideViewModelFactory(LanguageFragmentModule module,
      Provider<LanguageInteractor> interactorProvider, Provider<LanguageRouter> routerProvider,
      Provider<LanguageAnalytics> analyticsProvider, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Providers are called left to right, interactor first and data manager last; an exception
    // from any of them means no view model is built.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataManagerProvider.get());
  }

  public static LanguageFragmentModule_ProvideViewModelFactory create(LanguageFragmentModule module,
      Provider<LanguageInteractor> interactorProvider, Provider<LanguageRouter> routerProvider,
      Provider<LanguageAnalytics> analyticsProvider, Provider<DataManager> dataManagerProvider) {
    return new LanguageFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataManagerProvider);
  }

  public static LanguageViewModel provideViewModel(LanguageFragmentModule instance,
      LanguageInteractor interactor, LanguageRouter router, LanguageAnalytics analytics,
      DataManager dataManager) {
    // Stops a null from the module before it can reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, dataManager));
  }
}
