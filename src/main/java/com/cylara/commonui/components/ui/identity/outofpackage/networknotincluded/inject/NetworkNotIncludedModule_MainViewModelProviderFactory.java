/*
 * Implements Dagger's Factory for a ProvidedValue of the network-not-included view model. get()
 * pulls a view model from the injected Provider and passes it to the module's
 * provideNetworkNotIncludedViewModel. The static create and provideMainViewModel methods build the
 * factory or apply the module method directly.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.viewmodel.NetworkNotIncludedViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkNotIncludedModule_MainViewModelProviderFactory implements Factory<ProvidedValue<NetworkNotIncludedViewModel>> {
  private final NetworkNotIncludedModule module;

  private final Provider<NetworkNotIncludedViewModel> viewModelProvider;

  public NetworkNotIncludedModule_MainViewModelProviderFactory(NetworkNotIncludedModule module, Provider<NetworkNotIncludedViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static NetworkNotIncludedModule_MainViewModelProviderFactory create(NetworkNotIncludedModule module, Provider<NetworkNotIncludedViewModel> viewModelProvider) {
    return new NetworkNotIncludedModule_MainViewModelProviderFactory(module, viewModelProvider);
  }

  @Override
  public ProvidedValue<NetworkNotIncludedViewModel> get() {
    // This factory keeps no instance of its own; every call goes back to viewModelProvider.
    return provideMainViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<NetworkNotIncludedViewModel> provideMainViewModel(
      NetworkNotIncludedModule instance, NetworkNotIncludedViewModel viewModel) {
    // A null from the module method raises a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkNotIncludedViewModel(viewModel));
  }
}
