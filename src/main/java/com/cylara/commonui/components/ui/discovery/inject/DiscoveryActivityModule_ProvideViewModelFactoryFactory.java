package com.cylara.commonui.components.ui.discovery.inject;

import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the discovery view model; the static method passes the module's result
 * through Preconditions.f before returning it.
 */
public final class DiscoveryActivityModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<DiscoveryViewModel>> {
  public static ProvidedValue<DiscoveryViewModel> provideViewModel(DiscoveryActivityModule instance,
      DiscoveryViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryViewModel(viewModel));
  }
}
