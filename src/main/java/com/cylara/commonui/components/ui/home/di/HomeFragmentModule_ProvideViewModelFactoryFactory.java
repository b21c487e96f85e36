package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the home view model; the module's wrapped value is returned after passing
 * through Preconditions.f.
 */
public final class HomeFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<HomeViewModel>> {
  public static ProvidedValue<HomeViewModel> provideViewModel(HomeFragmentModule instance,
      HomeViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(viewModel));
  }
}
