/*
 * Implements Dagger's Factory for a ProvidedValue of the out-of-package auth view model imported
 * above. Each get() takes a view model from the Provider and runs it through the module's provider
 * method for that type. The static create builds the factory, and provideMainViewModel runs the
 * module step on its own.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutOfPackageNbcAuthModule_MainViewModelProviderFactory implements Factory<ProvidedValue<OutOfPackageNbcAuthViewModel>> {
  private final OutOfPackageNbcAuthModule module;

  private final Provider<OutOfPackageNbcAuthViewModel> viewModelProvider;

  public OutOfPackageNbcAuthModule_MainViewModelProviderFactory(OutOfPackageNbcAuthModule module, Provider<OutOfPackageNbcAuthViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OutOfPackageNbcAuthModule_MainViewModelProviderFactory create(OutOfPackageNbcAuthModule module, Provider<OutOfPackageNbcAuthViewModel> viewModelProvider) {
    return new OutOfPackageNbcAuthModule_MainViewModelProviderFactory(module, viewModelProvider);
  }

  @Override
  public ProvidedValue<OutOfPackageNbcAuthViewModel> get() {
    // The view model is fetched from the provider on each call, not cached in this factory.
    return provideMainViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<OutOfPackageNbcAuthViewModel> provideMainViewModel(
      OutOfPackageNbcAuthModule instance, OutOfPackageNbcAuthViewModel viewModel) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOutOfPackageNbcAuthViewModel(viewModel));
  }
}
