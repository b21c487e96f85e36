/*
 * Supplies the brand name String by passing the fragment from the fragment provider to
 * BrandLandingFragmentModule.provideBrandName. get() fetches the fragment on each call and routes
 * it through the static provideBrandName, which throws NullPointerException on a null result.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideBrandNameFactory implements Factory<String> {
  private final BrandLandingFragmentModule module;

  private final Provider<BrandLandingMobileFragment> fragmentProvider;

  public BrandLandingFragmentModule_ProvideBrandNameFactory(BrandLandingFragmentModule module,
      Provider<BrandLandingMobileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static BrandLandingFragmentModule_ProvideBrandNameFactory create(
      BrandLandingFragmentModule module, Provider<BrandLandingMobileFragment> fragmentProvider) {
    return new BrandLandingFragmentModule_ProvideBrandNameFactory(module, fragmentProvider);
  }

  public static String provideBrandName(BrandLandingFragmentModule instance,
      BrandLandingMobileFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandName(fragment));
  }

  @Override
  public String get() {
    // No String is kept between calls; each get() asks the fragment provider and the module again,
    // so the value is whatever the module derives from that fragment at call time.
    return provideBrandName(module, fragmentProvider.get());
  }
}
