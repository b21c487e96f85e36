/*
 * Supplies the LivePlayerRouter that LivePlayerFragmentModule creates with no further inputs.
 * get() delegates to the static provideRouter, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.router.LivePlayerRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideRouterFactory implements Factory<LivePlayerRouter> {
  private final LivePlayerFragmentModule module;

  public LivePlayerFragmentModule_ProvideRouterFactory(LivePlayerFragmentModule module) {
    this.module = module;
  }

  @Override
  public LivePlayerRouter get() {
    // No provider is involved, so the only state read here is the stored module.
    return provideRouter(module);
  }

  public static LivePlayerFragmentModule_ProvideRouterFactory create(
      LivePlayerFragmentModule module) {
    return new LivePlayerFragmentModule_ProvideRouterFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LivePlayerRouter provideRouter(LivePlayerFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
