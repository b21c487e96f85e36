/*
 * Produces a ProvidedValue of the language view model for Dagger. get() takes a view model from
 * the injected Provider and passes it through the module's provideLanguageViewModel.
 */
package com.cylara.commonui.components.ui.language.inject;

import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<LanguageViewModel>> {
  private final LanguageFragmentModule module;

  private final Provider<LanguageViewModel> viewModelProvider;

  public LanguageFragmentModule_ProvideViewModelFactoryFactory(LanguageFragmentModule module,
      Provider<LanguageViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProvidedValue<LanguageViewModel> get() {
    // The provider is asked on every call, so any reuse of one view model is decided by its scope.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<LanguageViewModel> provideViewModel(LanguageFragmentModule instance,
      LanguageViewModel viewModel) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageViewModel(viewModel));
  }
}
