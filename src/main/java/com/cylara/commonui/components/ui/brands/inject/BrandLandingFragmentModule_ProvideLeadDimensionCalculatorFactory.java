/*
 * Supplies a LeadDimensionCalculator by giving the fragment from the fragment provider to
 * BrandLandingFragmentModule.provideLeadDimensionCalculator. get() resolves the fragment on each
 * call and passes it through the static method, which null-checks the module's result.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory implements Factory<LeadDimensionCalculator> {
  private final BrandLandingFragmentModule module;

  private final Provider<BrandLandingMobileFragment> fragmentProvider;

  public BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory(
      BrandLandingFragmentModule module,
      Provider<BrandLandingMobileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory create(
      BrandLandingFragmentModule module,
      Provider<BrandLandingMobileFragment> fragmentProvider) {
    return new BrandLandingFragmentModule_ProvideLeadDimensionCalculatorFactory(module, fragmentProvider);
  }

  public static LeadDimensionCalculator provideLeadDimensionCalculator(
      BrandLandingFragmentModule instance, BrandLandingMobileFragment fragment) {
    // A null calculator from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadDimensionCalculator(fragment));
  }

  @Override
  public LeadDimensionCalculator get() {
    // The fragment provider is consulted on every call and no calculator is cached.
    return provideLeadDimensionCalculator(module, fragmentProvider.get());
  }
}
