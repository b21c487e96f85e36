/*
 * Dagger factory for the network-not-included interactor. On each get() it takes the data manager
 * and interactor service from their providers and passes them to the module, which builds a new
 * NetworkNotIncludedInteractorImpl.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import app.data.DataManager;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor.NetworkNotIncludedInteractor;
import javax.inject.Provider;
import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkNotIncludedModule_ProvideInteractorFactory implements Factory<NetworkNotIncludedInteractor> {
  private final NetworkNotIncludedModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  public NetworkNotIncludedModule_ProvideInteractorFactory(NetworkNotIncludedModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.interactorServiceProvider = interactorServiceProvider;
  }

  @Override
  public NetworkNotIncludedInteractor get() {
    // Unscoped: two calls give two distinct interactors, each holding whatever the two providers
    // return at that moment.
    return provideInteractor(module, dataManagerProvider.get(), interactorServiceProvider.get());
  }

  /**
   * The static create and provideInteractor let callers build the factory, or run the provider
   * once with ready values, without an instance of their own.
   */
  public static NetworkNotIncludedModule_ProvideInteractorFactory create(NetworkNotIncludedModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    return new NetworkNotIncludedModule_ProvideInteractorFactory(module, dataManagerProvider, interactorServiceProvider);
  }

  public static NetworkNotIncludedInteractor provideInteractor(NetworkNotIncludedModule instance, DataManager dataManager, InteractorService interactorService) {
    // A null from the module method raises NullPointerException here instead of reaching the view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager, interactorService));
  }
}
