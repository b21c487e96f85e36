package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.viewmodel.OutOfPackageUseCreditViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the use-credit view model; the module wraps the injected view model and the
 * result passes through Preconditions.f.
 */
public final class OutOfPackageUseCreditModule_MainViewModelProviderFactory implements Factory<ProvidedValue<OutOfPackageUseCreditViewModel>> {
  public static ProvidedValue<OutOfPackageUseCreditViewModel> provideMainViewModel(
      OutOfPackageUseCreditModule instance, OutOfPackageUseCreditViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutOfPackageUseCreditViewModel(viewModel));
  }
}
