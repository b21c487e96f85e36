package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.viewmodel.OutOfPackageNoCreditsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the no-credits view model; the module wraps the injected view model and the
 * result passes through Preconditions.f.
 */
public final class OutOfPackageNoCreditsModule_MainViewModelProviderFactory implements Factory<ProvidedValue<OutOfPackageNoCreditsViewModel>> {
  public static ProvidedValue<OutOfPackageNoCreditsViewModel> provideMainViewModel(
      OutOfPackageNoCreditsModule instance, OutOfPackageNoCreditsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutOfPackageNoCreditsViewModel(viewModel));
  }
}
