/*
 * Supplies a String identifier that LivePlayerFragmentModule reads from the live player fragment.
 * get() resolves the fragment provider and passes the fragment to the static providePid. That
 * method calls the module and throws a NullPointerException instead of returning null.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvidePidFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  public LivePlayerFragmentModule_ProvidePidFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here: every call resolves the fragment and runs the module method again.
    return providePid(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvidePidFactory create(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvidePidFactory(module, fragmentProvider);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before it reaches callers.
   */
  public static String providePid(LivePlayerFragmentModule instance,
      LivePlayerFragment fragmentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePid(fragmentProvider));
  }
}
