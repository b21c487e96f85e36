package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.viewmodel.OutOfPackageNbcAuthViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the out-of-package auth view model; the module's result passes through
 * Preconditions.f before it is returned.
 */
public final class OutOfPackageNbcAuthModule_MainViewModelProviderFactory implements Factory<ProvidedValue<OutOfPackageNbcAuthViewModel>> {
  public static ProvidedValue<OutOfPackageNbcAuthViewModel> provideMainViewModel(
      OutOfPackageNbcAuthModule instance, OutOfPackageNbcAuthViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutOfPackageNbcAuthViewModel(viewModel));
  }
}
