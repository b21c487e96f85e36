/*
 * Builds the LiveId from two strings, a value and a channel name, by passing them to
 * LivePlayerFragmentModule.provideLiveId, and rejects a null result.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.data.model.api.bff.items.LiveId;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLiveIdChoiceFactory implements Factory<LiveId> {
  private final LivePlayerFragmentModule module;

  private final Provider<String> valueProvider;

  /**
   * Both string providers have the same type, so their order in the constructor and in create is
   * the only thing that keeps value and channelName from being swapped.
   */
  private final Provider<String> channelNameProvider;

  public LivePlayerFragmentModule_ProvideLiveIdChoiceFactory(LivePlayerFragmentModule module,
      Provider<String> valueProvider, Provider<String> channelNameProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
    this.channelNameProvider = channelNameProvider;
  }

  @Override
  public LiveId get() {
    return provideLiveIdChoice(module, valueProvider.get(), channelNameProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideLiveIdChoiceFactory create(
      LivePlayerFragmentModule module, Provider<String> valueProvider,
      Provider<String> channelNameProvider) {
    return new LivePlayerFragmentModule_ProvideLiveIdChoiceFactory(module, valueProvider, channelNameProvider);
  }

  public static LiveId provideLiveIdChoice(LivePlayerFragmentModule instance, String value,
      String channelName) {
    // A null LiveId throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveId(value, channelName));
  }
}
