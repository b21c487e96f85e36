/*
 * Implements Dagger's Factory for a ProvidedValue of the main view model. get() fetches a view
 * model from the Provider and passes it to the module's provideMainViewModel through the static
 * proxyMainViewModel. The static create method builds the factory.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_MainViewModelProviderFactory implements Factory<ProvidedValue<MainViewModel>> {
  private final MainActivityModule module;

  private final Provider<MainViewModel> viewModelProvider;

  public MainActivityModule_MainViewModelProviderFactory(MainActivityModule module,
      Provider<MainViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static MainActivityModule_MainViewModelProviderFactory create(MainActivityModule module,
      Provider<MainViewModel> viewModelProvider) {
      return new MainActivityModule_MainViewModelProviderFactory(module, viewModelProvider);
  }

  public static ProvidedValue<MainViewModel> proxyMainViewModel(MainActivityModule instance,
      MainViewModel viewModel) {
    // Although it is named proxyMainViewModel, this calls the module's provideMainViewModel and
    // throws a NullPointerException if that returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel(viewModel));
  }

  @Override
  public ProvidedValue<MainViewModel> get() {
    // A fresh provider call is made on each request, and nothing is cached in this factory.
    return proxyMainViewModel(module, viewModelProvider.get());
  }
}
