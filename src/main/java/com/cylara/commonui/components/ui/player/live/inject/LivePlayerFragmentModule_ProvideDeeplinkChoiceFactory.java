/*
 * Supplies a deep-link string that LivePlayerFragmentModule.provideDeepLinkPart2 takes from the
 * LivePlayerFragment. The fragment is fetched on each get(), and a null result is rejected.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  public LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached: every call reads the fragment again, so the value follows whatever
    // fragment the provider currently returns.
    return provideDeeplinkChoice(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvideDeeplinkChoiceFactory(module, fragmentProvider);
  }

  public static String provideDeeplinkChoice(LivePlayerFragmentModule instance,
      LivePlayerFragment fragment) {
    // The static form lets a caller that already holds a module and a fragment get the same
    // null-checked value without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkPart2(fragment));
  }
}
