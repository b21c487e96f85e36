/*
 * Factory that produces NetworksInteractor. It resolves a DataManager and an InteractorService
 * from its two providers and passes them to the module's provideInteractor method, which builds a
 * new NetworksInteractorImpl on each get call.
 */
package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractor;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideInteractorFactory implements Factory<NetworksInteractor> {
  private final NetworksFragmentModule module;

  /**
   * Supplies the DataManager passed as the interactor's first argument.
   */
  private final Provider<DataManager> appProvider;

  /**
   * Supplies the InteractorService passed as the second argument.
   */
  private final Provider<InteractorService> configProvider;

  public NetworksFragmentModule_ProvideInteractorFactory(NetworksFragmentModule module,
      Provider<DataManager> appProvider, Provider<InteractorService> configProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  public static NetworksFragmentModule_ProvideInteractorFactory create(NetworksFragmentModule module,
      Provider<DataManager> appProvider, Provider<InteractorService> configProvider) {
    return new NetworksFragmentModule_ProvideInteractorFactory(module, appProvider, configProvider);
  }

  public static NetworksInteractor proxyProvideInteractor(NetworksFragmentModule instance,
      DataManager dataManager, InteractorService interactorService) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideInteractor(dataManager, interactorService));
  }

  @Override
  public NetworksInteractor get() {
    return proxyProvideInteractor(module, appProvider.get(), configProvider.get());
  }
}
