/*
 * Derives the content-type string from the LivePlayerFragment via
 * LivePlayerFragmentModule.provideContentType. The fragment is fetched from its provider on each
 * get(), and a null result is rejected.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideContentTypeChoiceFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerFragment> fragmentProvider;

  public LivePlayerFragmentModule_ProvideContentTypeChoiceFactory(LivePlayerFragmentModule module,
      Provider<LivePlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideContentTypeChoice(module, fragmentProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideContentTypeChoiceFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerFragment> fragmentProvider) {
    return new LivePlayerFragmentModule_ProvideContentTypeChoiceFactory(module, fragmentProvider);
  }

  public static String provideContentTypeChoice(LivePlayerFragmentModule instance,
      LivePlayerFragment fragment) {
    // A null here throws NullPointerException, so the module method must return some non-null
    // string for every fragment it is given.
    return Preconditions.checkNotNullFromProvides(instance.provideContentType(fragment));
  }
}
