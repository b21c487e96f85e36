/*
 * Supplies the SleBingeJitter object that LivePlayerFragmentModule creates without other inputs.
 * get() calls the static provideSleBingeJitter, which asks the module and throws a
 * NullPointerException when the module yields null.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import binge.SleBingeJitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideSleBingeJitterFactory implements Factory<SleBingeJitter> {
  private final LivePlayerFragmentModule module;

  public LivePlayerFragmentModule_ProvideSleBingeJitterFactory(LivePlayerFragmentModule module) {
    this.module = module;
  }

  @Override
  public SleBingeJitter get() {
    // Each call reaches the module again; this factory does not hold the object it returns.
    return provideSleBingeJitter(module);
  }

  public static LivePlayerFragmentModule_ProvideSleBingeJitterFactory create(
      LivePlayerFragmentModule module) {
    return new LivePlayerFragmentModule_ProvideSleBingeJitterFactory(module);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SleBingeJitter provideSleBingeJitter(LivePlayerFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSleBingeJitter());
  }
}
