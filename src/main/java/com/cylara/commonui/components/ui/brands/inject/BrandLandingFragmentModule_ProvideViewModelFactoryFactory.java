/*
 * Supplies a ProvidedValue wrapping the brand landing view model through Dagger's Factory
 * interface. get() takes a view model from the injected Provider and passes it to the module's
 * provideBrandLandingViewModel, and that result must be non-null.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<BrandLandingMobileViewModel>> {
  private final BrandLandingFragmentModule module;

  private final Provider<BrandLandingMobileViewModel> viewModelProvider;

  public BrandLandingFragmentModule_ProvideViewModelFactoryFactory(BrandLandingFragmentModule module,
      Provider<BrandLandingMobileViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProvidedValue<BrandLandingMobileViewModel> get() {
    // viewModelProvider.get() runs on every request, so whether two results share one view model
    // depends on that provider's scope.
    return provideViewModel(module, viewModelProvider.get());
  }

  public static ProvidedValue<BrandLandingMobileViewModel> provideViewModel(BrandLandingFragmentModule instance,
      BrandLandingMobileViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandLandingViewModel(viewModel));
  }
}
