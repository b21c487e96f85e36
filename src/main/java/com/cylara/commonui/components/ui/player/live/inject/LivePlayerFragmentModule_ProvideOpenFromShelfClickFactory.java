/*
 * Supplies a boolean flag that LivePlayerFragmentModule reads from the live player fragment. get()
 * resolves the fragment provider and delegates to the static method, which calls the module
 * directly. This path has no checkNotNullFromProvides step, unlike the factories here that return
 * object types.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory implements Factory<Boolean> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  public LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Resolves the fragment again on every call, so the flag reflects the fragment present at that
    // moment.
    return provideOpenFromShelfClick(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvideOpenFromShelfClickFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive boolean, which get() boxes into a Boolean.
   */
  public static boolean provideOpenFromShelfClick(LivePlayerFragmentModule instance,
      LivePlayerFragment fragmentProvider) {
    return instance.provideOpenFromShelfClick(fragmentProvider);
  }
}
