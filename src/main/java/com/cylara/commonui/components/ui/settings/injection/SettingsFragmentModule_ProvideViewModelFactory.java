/*
 * Dagger factory for the settings view model, the widest of the module's factories, holding
 * providers for the interactor, router, analytics object and a Context. Each get() resolves all
 * four providers in that order and passes them to the static provideViewModel, which calls the
 * module's createViewModel and throws a NullPointerException if it returns null.
 */
package com.cylara.commonui.components.ui.settings.injection;

import android.content.Context;

import com.cylara.commonui.components.ui.settings.SettingsViewModel;
import com.cylara.commonui.components.ui.settings.analytics.SettingsAnalytics;
import com.cylara.commonui.components.ui.settings.interactor.SettingsInteractor;
import com.cylara.commonui.components.ui.settings.router.SettingsRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFragmentModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsFragmentModule module;

  private final Provider<SettingsInteractor> interactorProvider;

  private final Provider<SettingsRouter> routerProvider;

  private final Provider<SettingsAnalytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public SettingsFragmentModule_ProvideViewModelFactory(SettingsFragmentModule module,
      Provider<SettingsInteractor> interactorProvider, Provider<SettingsRouter> routerProvider,
      Provider<SettingsAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  public static SettingsFragmentModule_ProvideViewModelFactory create(
      SettingsFragmentModule module, Provider<SettingsInteractor> interactorProvider,
      Provider<SettingsRouter> routerProvider, Provider<SettingsAnalytics> analyticsProvider,
      Provider<Context> contextProvider) {
    return new SettingsFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, contextProvider);
  }

  public static SettingsViewModel provideViewModel(SettingsFragmentModule instance,
      SettingsInteractor interactor, SettingsRouter appNavigator, SettingsAnalytics analytics,
      Context context) {
    // The router arrives under the name appNavigator; createViewModel takes interactor, router,
    // analytics and context in this fixed order, which matches the order of the provider fields.
    return Preconditions.checkNotNullFromProvides(instance.createViewModel(interactor, appNavigator, analytics, context));
  }

  @Override
  public SettingsViewModel get() {
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), contextProvider.get());
  }
}
