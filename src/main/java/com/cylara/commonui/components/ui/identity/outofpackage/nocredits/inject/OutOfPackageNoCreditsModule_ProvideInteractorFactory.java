/*
 * Dagger factory for the no-credits interactor. Each get() takes the data manager and interactor
 * service from their providers and has the module build a new OutOfPackageNoCreditsInteractorImpl
 * from them.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import app.data.DataManager;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor.OutOfPackageNoCreditsInteractor;
import javax.inject.Provider;
import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNoCreditsModule_ProvideInteractorFactory implements Factory<OutOfPackageNoCreditsInteractor> {
  private final OutOfPackageNoCreditsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  public OutOfPackageNoCreditsModule_ProvideInteractorFactory(OutOfPackageNoCreditsModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.interactorServiceProvider = interactorServiceProvider;
  }

  @Override
  public OutOfPackageNoCreditsInteractor get() {
    // Unscoped: each call yields a distinct interactor holding whatever the two providers return
    // at that moment.
    return provideInteractor(module, dataManagerProvider.get(), interactorServiceProvider.get());
  }

  /**
   * The static create and provideInteractor let callers make the factory, or run the provider once
   * with values already in hand, without holding an instance.
   */
  public static OutOfPackageNoCreditsModule_ProvideInteractorFactory create(OutOfPackageNoCreditsModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    return new OutOfPackageNoCreditsModule_ProvideInteractorFactory(module, dataManagerProvider, interactorServiceProvider);
  }

  public static OutOfPackageNoCreditsInteractor provideInteractor(OutOfPackageNoCreditsModule instance, DataManager dataManager, InteractorService interactorService) {
    // A null interactor from the module raises NullPointerException here instead of reaching the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager, interactorService));
  }
}
