package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects BrandLandingMobileFragment.
 */
public interface BrandLandingFragmentProvider_ProvideFragmentFactory$BrandLandingMobileFragmentSubcomponent extends AndroidInjector<BrandLandingMobileFragment> {
  /**
   * Dagger uses this factory to create the subcomponent for each fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<BrandLandingMobileFragment> {}
}
