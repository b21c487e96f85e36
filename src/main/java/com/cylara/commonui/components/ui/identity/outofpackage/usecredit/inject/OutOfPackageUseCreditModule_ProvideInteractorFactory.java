/*
 * Supplies the spend-a-credit interactor: get() pulls a DataManager and an InteractorService from
 * their providers and hands both to the module, which builds a new interactor each time. The
 * static provideInteractor lets callers skip the providers, and its null check throws if the
 * module ever returns null. The constructor and create differ only in form; both just store the
 * module and the providers.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import app.data.DataManager;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor.OutOfPackageUseCreditInteractor;
import javax.inject.Provider;
import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageUseCreditModule_ProvideInteractorFactory implements Factory<OutOfPackageUseCreditInteractor> {
  private final OutOfPackageUseCreditModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  public OutOfPackageUseCreditModule_ProvideInteractorFactory(OutOfPackageUseCreditModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.interactorServiceProvider = interactorServiceProvider;
  }

  @Override
  public OutOfPackageUseCreditInteractor get() {
    // Arguments are evaluated left to right, so the data manager is obtained before the interactor
    // service.
    return provideInteractor(module, dataManagerProvider.get(), interactorServiceProvider.get());
  }

  public static OutOfPackageUseCreditModule_ProvideInteractorFactory create(OutOfPackageUseCreditModule module, Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    return new OutOfPackageUseCreditModule_ProvideInteractorFactory(module, dataManagerProvider, interactorServiceProvider);
  }

  public static OutOfPackageUseCreditInteractor provideInteractor(OutOfPackageUseCreditModule instance, DataManager dataManager, InteractorService interactorService) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager, interactorService));
  }
}
