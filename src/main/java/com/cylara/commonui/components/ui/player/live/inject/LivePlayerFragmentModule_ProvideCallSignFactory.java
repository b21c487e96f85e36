/*
 * Builds the call-sign string from playback preferences and three strings. Each input is pulled
 * from its provider and handed to LivePlayerFragmentModule.provideCallSign, and a null result is
 * rejected.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import app.prefs.PlaybackPrefsApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideCallSignFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<PlaybackPrefsApi> configProvider;

  /**
   * The three string providers share a type, so only their position tells them apart. The
   * constructor and create must receive them in the order provideCallSign expects firstString,
   * secondString and thirdString, or the values are swapped silently with no compile error.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  private final Provider<String> thirdStringProvider;

  public LivePlayerFragmentModule_ProvideCallSignFactory(LivePlayerFragmentModule module,
      Provider<PlaybackPrefsApi> configProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<String> thirdStringProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.thirdStringProvider = thirdStringProvider;
  }

  @Override
  public String get() {
    // Java evaluates arguments left to right, so the preferences provider is queried before the
    // three strings, each once per call.
    return provideCallSign(module, configProvider.get(), firstStringProvider.get(), secondStringProvider.get(), thirdStringProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideCallSignFactory create(LivePlayerFragmentModule module,
      Provider<PlaybackPrefsApi> configProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider, Provider<String> thirdStringProvider) {
    return new LivePlayerFragmentModule_ProvideCallSignFactory(module, configProvider, firstStringProvider, secondStringProvider, thirdStringProvider);
  }

  public static String provideCallSign(LivePlayerFragmentModule instance, PlaybackPrefsApi config,
      String firstString, String secondString, String thirdString) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallSign(config, firstString, secondString, thirdString));
  }
}
