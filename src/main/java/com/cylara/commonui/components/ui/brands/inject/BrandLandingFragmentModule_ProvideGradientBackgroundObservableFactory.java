/*
 * Supplies the GradientBackgroundEvent from the module's no-argument
 * provideGradientBackgroundObservable, so the factory holds only the module and no providers.
 * get() forwards to the static method, which null-checks the result.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory implements Factory<GradientBackgroundEvent> {
  private final BrandLandingFragmentModule module;

  public BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory(
      BrandLandingFragmentModule module) {
    this.module = module;
  }

  public static BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory create(
      BrandLandingFragmentModule module) {
    return new BrandLandingFragmentModule_ProvideGradientBackgroundObservableFactory(module);
  }

  public static GradientBackgroundEvent provideGradientBackgroundObservable(
      BrandLandingFragmentModule instance) {
    // Throws NullPointerException when the module returns null; each call asks the module again
    // rather than reusing an earlier object.
    return Preconditions.checkNotNullFromProvides(instance.provideGradientBackgroundObservable());
  }

  @Override
  public GradientBackgroundEvent get() {
    return provideGradientBackgroundObservable(module);
  }
}
