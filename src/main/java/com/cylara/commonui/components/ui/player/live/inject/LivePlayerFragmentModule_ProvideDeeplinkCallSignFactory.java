/*
 * Reads the call-sign argument from the LivePlayerFragment through
 * LivePlayerFragmentModule.provideCallSignArgument and hands it out as a String. The fragment is
 * resolved anew on each get().
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  /**
   * The constructor only stores its inputs, so no fragment is requested while the factory is being
   * wired.
   */
  public LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideDeeplinkCallSign(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvideDeeplinkCallSignFactory(module, fragmentProvider);
  }

  public static String provideDeeplinkCallSign(LivePlayerFragmentModule instance,
      LivePlayerFragment fragment) {
    // Delegates to provideCallSignArgument, not provideCallSign. A null result throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCallSignArgument(fragment));
  }
}
