/*
 * Dagger Factory for GradientBackgroundEvent: get and the static provideInstance both call
 * provideGradientBackgroundEvent on the module, so nothing is cached here and each call yields
 * whatever that method builds.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory implements Factory<GradientBackgroundEvent> {
  private final ShowDetailsActivityModule module;

  public ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory(
      ShowDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public GradientBackgroundEvent get() {
    return provideInstance(module);
  }

  /**
   * Same as calling the constructor; the module passed in is kept for every later get.
   */
  public static ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory create(
      ShowDetailsActivityModule module) {
    return new ShowDetailsActivityModule_ProvideGradientBackgroundObservableFactory(module);
  }

  /**
   * Every value is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GradientBackgroundEvent provideInstance(ShowDetailsActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGradientBackgroundEvent());
  }
}
