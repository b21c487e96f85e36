/*
 * Supplies the brand name title String by handing the fragment from the fragment provider to
 * BrandLandingFragmentModule.provideBrandNameTitle. It is wired exactly like the brand-name
 * factory but reaches a different module method, so the two Strings can differ for the same
 * fragment.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideBrandNameTitleFactory implements Factory<String> {
  private final BrandLandingFragmentModule module;

  private final Provider<BrandLandingMobileFragment> fragmentProvider;

  public BrandLandingFragmentModule_ProvideBrandNameTitleFactory(BrandLandingFragmentModule module,
      Provider<BrandLandingMobileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static BrandLandingFragmentModule_ProvideBrandNameTitleFactory create(
      BrandLandingFragmentModule module, Provider<BrandLandingMobileFragment> fragmentProvider) {
    return new BrandLandingFragmentModule_ProvideBrandNameTitleFactory(module, fragmentProvider);
  }

  public static String provideBrandNameTitle(BrandLandingFragmentModule instance,
      BrandLandingMobileFragment fragment) {
    // A null title from the module makes checkNotNullFromProvides throw NullPointerException, so
    // null never reaches consumers of this String binding.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandNameTitle(fragment));
  }

  @Override
  public String get() {
    // The fragment is fetched anew on every call and no title is cached.
    return provideBrandNameTitle(module, fragmentProvider.get());
  }
}
