/*
 * Implements Dagger's Factory for a ProvidedValue of the out-of-package use-credit view model.
 * get() obtains a view model from the injected Provider and passes it to the module's
 * provideOutOfPackageUseCreditViewModel. The static create method builds the factory, and
 * provideMainViewModel runs the module method by itself for callers that already hold a view
 * model.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutOfPackageUseCreditModule_MainViewModelProviderFactory implements Factory<ProvidedValue<OutOfPackageUseCreditViewModel>> {
  private final OutOfPackageUseCreditModule module;

  private final Provider<OutOfPackageUseCreditViewModel> viewModelProvider;

  public OutOfPackageUseCreditModule_MainViewModelProviderFactory(OutOfPackageUseCreditModule module, Provider<OutOfPackageUseCreditViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OutOfPackageUseCreditModule_MainViewModelProviderFactory create(OutOfPackageUseCreditModule module, Provider<OutOfPackageUseCreditViewModel> viewModelProvider) {
    return new OutOfPackageUseCreditModule_MainViewModelProviderFactory(module, viewModelProvider);
  }

  @Override
  public ProvidedValue<OutOfPackageUseCreditViewModel> get() {
    // No result is stored here; every request reaches viewModelProvider.get() again.
    return provideMainViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<OutOfPackageUseCreditViewModel> provideMainViewModel(
      OutOfPackageUseCreditModule instance, OutOfPackageUseCreditViewModel viewModel) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOutOfPackageUseCreditViewModel(viewModel));
  }
}
