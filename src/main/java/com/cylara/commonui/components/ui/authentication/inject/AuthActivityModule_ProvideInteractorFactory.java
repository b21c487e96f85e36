/*
 * Builds an AuthInteractor for Dagger from a DataManager and an InteractorService. Both are pulled
 * from their providers when get is called and handed to AuthActivityModule.provideInteractor. The
 * factory keeps no instance of its own, so every get runs the module method again. Whether the
 * inputs are shared between calls depends on the providers given to the constructor or to create.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;

import app.data.DataManager;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideInteractorFactory implements Factory<AuthInteractor> {
  private final AuthActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  public AuthActivityModule_ProvideInteractorFactory(AuthActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.interactorServiceProvider = interactorServiceProvider;
  }

  @Override
  public AuthInteractor get() {
    // dataManagerProvider is asked before interactorServiceProvider, because Java evaluates
    // arguments left to right.
    return provideInteractor(module, dataManagerProvider.get(), interactorServiceProvider.get());
  }

  public static AuthActivityModule_ProvideInteractorFactory create(AuthActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    return new AuthActivityModule_ProvideInteractorFactory(module, dataManagerProvider, interactorServiceProvider);
  }

  public static AuthInteractor provideInteractor(AuthActivityModule instance,
      DataManager dataManager, InteractorService interactorService) {
    // checkNotNull rejects a null from the module with a NullPointerException, so no null
    // interactor is ever returned.
    return Preconditions.checkNotNull(instance.provideInteractor(dataManager, interactorService));
  }
}
