/*
 * Supplies a String name that LivePlayerFragmentModule computes from the live player fragment.
 * get() resolves the fragment provider and forwards the fragment to the static method, which calls
 * the module and turns a null result into a NullPointerException. Its type, Factory<String>, is
 * shared with the page-name and pid factories, so callers tell these factories apart by class, not
 * by type.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideShelfMachineNameFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  public LivePlayerFragmentModule_ProvideShelfMachineNameFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Resolves the fragment on each call; no result is kept.
    return provideShelfMachineName(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideShelfMachineNameFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvideShelfMachineNameFactory(module, fragmentProvider);
  }

  /**
   * Kept static so the value can be computed without a factory instance. The module result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static String provideShelfMachineName(LivePlayerFragmentModule instance,
      LivePlayerFragment fragmentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideShelfMachineName(fragmentProvider));
  }
}
