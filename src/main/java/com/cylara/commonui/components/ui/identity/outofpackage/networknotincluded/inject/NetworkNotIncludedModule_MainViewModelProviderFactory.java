package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the network-not-included view model; the module's wrapped value passes
 * through Preconditions.f before it is returned.
 */
public final class NetworkNotIncludedModule_MainViewModelProviderFactory implements Factory<ProvidedValue<NetworkNotIncludedViewModel>> {
  public static ProvidedValue<NetworkNotIncludedViewModel> provideMainViewModel(
      NetworkNotIncludedModule instance, NetworkNotIncludedViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotIncludedViewModel(viewModel));
  }
}
