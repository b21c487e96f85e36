/*
 * Produces a ProvidedValue of the networks view model for Dagger. get() takes a view model from
 * the injected Provider and passes it through the module's provideNetworksViewModel.
 */
package com.cylara.commonui.components.ui.networks.inject;

import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworksFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<NetworksViewModel>> {
  private final NetworksFragmentModule module;

  private final Provider<NetworksViewModel> viewModelProvider;

  public NetworksFragmentModule_ProvideViewModelFactoryFactory(NetworksFragmentModule module, Provider<NetworksViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProvidedValue<NetworksViewModel> get() {
    // Asks the provider on every request, so this factory itself never reuses a view model.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<NetworksViewModel> provideViewModel(NetworksFragmentModule instance,
      NetworksViewModel viewModel) {
    // A null from provideNetworksViewModel is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworksViewModel(viewModel));
  }
}
