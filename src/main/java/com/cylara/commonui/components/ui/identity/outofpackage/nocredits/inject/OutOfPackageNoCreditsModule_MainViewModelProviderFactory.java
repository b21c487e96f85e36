/*
 * Implements Dagger's Factory for a ProvidedValue of the out-of-package no-credits view model.
 * get() obtains a view model from the Provider and wraps it through the module's
 * provideOutOfPackageNoCreditsViewModel. The static create method builds the factory, and
 * provideMainViewModel exposes the same module step without a factory instance.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutOfPackageNoCreditsModule_MainViewModelProviderFactory implements Factory<ProvidedValue<OutOfPackageNoCreditsViewModel>> {
  private final OutOfPackageNoCreditsModule module;

  private final Provider<OutOfPackageNoCreditsViewModel> viewModelProvider;

  public OutOfPackageNoCreditsModule_MainViewModelProviderFactory(OutOfPackageNoCreditsModule module, Provider<OutOfPackageNoCreditsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OutOfPackageNoCreditsModule_MainViewModelProviderFactory create(OutOfPackageNoCreditsModule module, Provider<OutOfPackageNoCreditsViewModel> viewModelProvider) {
    return new OutOfPackageNoCreditsModule_MainViewModelProviderFactory(module, viewModelProvider);
  }

  @Override
  public ProvidedValue<OutOfPackageNoCreditsViewModel> get() {
    // Each call asks viewModelProvider again, so the provider's scope decides whether the view
    // model is shared.
    return provideMainViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<OutOfPackageNoCreditsViewModel> provideMainViewModel(
      OutOfPackageNoCreditsModule instance, OutOfPackageNoCreditsViewModel viewModel) {
    // The module method must return non-null; a null causes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOutOfPackageNoCreditsViewModel(viewModel));
  }
}
