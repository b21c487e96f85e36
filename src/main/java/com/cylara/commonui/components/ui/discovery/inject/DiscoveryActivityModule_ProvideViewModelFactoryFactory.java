/*
 * Implements Dagger's Factory for a ProvidedValue of the discovery view model. get() takes a view
 * model from the injected Provider and passes it to the module's provideDiscoveryViewModel. The
 * static create and provideViewModel methods let a caller either build the factory or run the
 * module step directly, without holding a Factory instance.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryActivityModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<DiscoveryViewModel>> {
  private final DiscoveryActivityModule module;

  private final Provider<DiscoveryViewModel> viewModelProvider;

  public DiscoveryActivityModule_ProvideViewModelFactoryFactory(DiscoveryActivityModule module,
      Provider<DiscoveryViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static DiscoveryActivityModule_ProvideViewModelFactoryFactory create(DiscoveryActivityModule module,
      Provider<DiscoveryViewModel> viewModelProvider) {
    return new DiscoveryActivityModule_ProvideViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ProvidedValue<DiscoveryViewModel> provideViewModel(DiscoveryActivityModule instance,
      DiscoveryViewModel viewModel) {
    // A null result from the module method becomes a NullPointerException here and is never
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryViewModel(viewModel));
  }

  @Override
  public ProvidedValue<DiscoveryViewModel> get() {
    // Each request makes a fresh viewModelProvider.get() call, so any sharing of instances comes
    // from that provider.
    return provideViewModel(module, viewModelProvider.get());
  }
}
