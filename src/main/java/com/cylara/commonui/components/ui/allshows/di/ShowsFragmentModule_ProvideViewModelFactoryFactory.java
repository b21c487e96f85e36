/*
 * Dagger factory that supplies a ProvidedValue wrapping a ShowsViewModel, built by
 * ShowsFragmentModule.provideViewModelFactory.
 */
package com.cylara.commonui.components.ui.allshows.di;

import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<ShowsViewModel>> {
  private final ShowsFragmentModule module;

  private final Provider<ShowsViewModel> viewModelProvider;

  public ShowsFragmentModule_ProvideViewModelFactoryFactory(ShowsFragmentModule module, Provider<ShowsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProvidedValue<ShowsViewModel> get() {
    // Each get() pulls a new value from viewModelProvider and asks the module again; this class
    // caches nothing.
    return proxyProvideViewModelFactory(module, viewModelProvider.get());
  }


    /**
     * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException
     * if the module returns null.
     */
    public static ProvidedValue<ShowsViewModel> proxyProvideViewModelFactory(ShowsFragmentModule instance, ShowsViewModel showViewModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(showViewModel));
    }
}
