/*
 * Dagger factory that builds the settings interactor through the module from a DataManager and an
 * InteractorService. The module and both providers are fixed at construction. Each get() resolves
 * the repository provider first, then the service provider, and hands the results to the static
 * provideInteractor.
 */
package com.cylara.commonui.components.ui.settings.injection;

import com.cylara.commonui.components.ui.settings.interactor.SettingsInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.data.DataManager;

import service.InteractorService;

public final class SettingsFragmentModule_ProvideInteractorFactory implements Factory<SettingsInteractor> {
  private final SettingsFragmentModule module;

  private final Provider<DataManager> repositoryProvider;

  private final Provider<InteractorService> paramsProvider;

  public SettingsFragmentModule_ProvideInteractorFactory(SettingsFragmentModule module,
      Provider<DataManager> repositoryProvider, Provider<InteractorService> paramsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  public static SettingsFragmentModule_ProvideInteractorFactory create(SettingsFragmentModule module,
      Provider<DataManager> repositoryProvider, Provider<InteractorService> paramsProvider) {
    return new SettingsFragmentModule_ProvideInteractorFactory(module, repositoryProvider, paramsProvider);
  }

  public static SettingsInteractor provideInteractor(SettingsFragmentModule instance,
      DataManager repository, InteractorService params) {
    // Wraps createInteractor so that a null return raises a NullPointerException here instead of
    // reaching the consumer; being public and static, it also serves callers that already hold the
    // two dependencies.
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(repository, params));
  }

  @Override
  public SettingsInteractor get() {
    return provideInteractor(module, repositoryProvider.get(), paramsProvider.get());
  }
}
