/*
 * Produces a ProvidedValue of the home view model for Dagger. get() draws a view model from the
 * injected Provider and hands it to the module's provideHomeViewModel.
 */
package com.cylara.commonui.components.ui.home.di;

import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<HomeViewModel>> {
  private final HomeFragmentModule module;

  private final Provider<HomeViewModel> viewModelProvider;

  public HomeFragmentModule_ProvideViewModelFactoryFactory(HomeFragmentModule module,
      Provider<HomeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProvidedValue<HomeViewModel> get() {
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<HomeViewModel> provideViewModel(HomeFragmentModule instance,
      HomeViewModel viewModel) {
    // Throws a NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(viewModel));
  }
}
