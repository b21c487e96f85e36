/*
 * Dagger factory for the screen interactor. It keeps the module and two providers, and each get()
 * fetches the data manager and interactor service again before calling the module.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import app.data.DataManager;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor.OutOfPackageNbcAuthInteractor;
import javax.inject.Provider;
import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNbcAuthModule_ProvideInteractorFactory implements Factory<OutOfPackageNbcAuthInteractor> {
  private final OutOfPackageNbcAuthModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  public OutOfPackageNbcAuthModule_ProvideInteractorFactory(OutOfPackageNbcAuthModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.interactorServiceProvider = interactorServiceProvider;
  }

  @Override
  public OutOfPackageNbcAuthInteractor get() {
    // Both providers are asked, data manager first, on every call, and the module builds a new
    // interactor each time.
    return provideInteractor(module, dataManagerProvider.get(), interactorServiceProvider.get());
  }

  public static OutOfPackageNbcAuthModule_ProvideInteractorFactory create(OutOfPackageNbcAuthModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    return new OutOfPackageNbcAuthModule_ProvideInteractorFactory(module, dataManagerProvider, interactorServiceProvider);
  }

  /**
   * This static form lets a caller that already holds the arguments skip the providers.
   */
  public static OutOfPackageNbcAuthInteractor provideInteractor(OutOfPackageNbcAuthModule instance, DataManager dataManager, InteractorService interactorService) {
    // The null check cannot fire here, because the module always returns a new
    // OutOfPackageNbcAuthInteractorImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager, interactorService));
  }
}
