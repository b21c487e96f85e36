package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<NetworksViewModel>> {
  public static ProvidedValue<NetworksViewModel> provideViewModel(NetworksFragmentModule instance,
      NetworksViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworksViewModel(viewModel));
  }
}
