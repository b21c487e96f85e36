/*
 * Builds the LivePlayerData from eleven inputs: an Android Context, the LivePlayerInteractor,
 * value and channel-name strings, an autoplay flag, player settings, the LiveId, three further
 * strings for id, signature and timestamp, and the playback preferences. get() pulls each input
 * from its provider in that order, passes them to LivePlayerFragmentModule.provideLivePlayerData
 * and rejects a null result. The interactor and LiveId inputs are the types returned by the
 * interactor and LiveId factories in this package, and the interactor factory itself takes a
 * LiveId.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.data.model.api.bff.PeacockNotification;

import android.content.Context;

import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.interactor.LivePlayerInteractor;

import com.cylara.data.model.api.bff.items.LiveId;

import app.prefs.PlaybackPrefsApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideLivePlayerDataFactory implements Factory<LivePlayerData> {
  private final LivePlayerFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LivePlayerInteractor> interactorProvider;

  /**
   * Five String providers feed this factory: value, channel name and the id, signature and
   * timestamp strings. Because they share one type, only their position in the constructor and in
   * create keeps them apart; a reordering compiles but passes the wrong strings.
   */
  private final Provider<String> valueProvider;

  private final Provider<String> channelNameProvider;

  /**
   * The flag is supplied boxed but passed on as a primitive boolean, so a null from this provider
   * throws NullPointerException on unboxing before the module is called.
   */
  private final Provider<Boolean> autoplayProvider;

  private final Provider<PeacockNotification> playerSettingsProvider;

  private final Provider<LiveId> liveIdProvider;

  private final Provider<String> gigyaIdProvider;

  private final Provider<String> gigyaSignatureProvider;

  private final Provider<String> gigyaTimestampProvider;

  private final Provider<PlaybackPrefsApi> configProvider;

  public LivePlayerFragmentModule_ProvideLivePlayerDataFactory(LivePlayerFragmentModule module,
      Provider<Context> contextProvider, Provider<LivePlayerInteractor> interactorProvider,
      Provider<String> valueProvider, Provider<String> channelNameProvider,
      Provider<Boolean> autoplayProvider, Provider<PeacockNotification> playerSettingsProvider,
      Provider<LiveId> liveIdProvider, Provider<String> gigyaIdProvider,
      Provider<String> gigyaSignatureProvider, Provider<String> gigyaTimestampProvider,
      Provider<PlaybackPrefsApi> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.valueProvider = valueProvider;
    this.channelNameProvider = channelNameProvider;
    this.autoplayProvider = autoplayProvider;
    this.playerSettingsProvider = playerSettingsProvider;
    this.liveIdProvider = liveIdProvider;
    this.gigyaIdProvider = gigyaIdProvider;
    this.gigyaSignatureProvider = gigyaSignatureProvider;
    this.gigyaTimestampProvider = gigyaTimestampProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LivePlayerData get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the preferences
    // last. Each provider is queried once per call, and no result is cached here.
    return provideLivePlayerData(module, contextProvider.get(), interactorProvider.get(), valueProvider.get(), channelNameProvider.get(), autoplayProvider.get(), playerSettingsProvider.get(), liveIdProvider.get(), gigyaIdProvider.get(), gigyaSignatureProvider.get(), gigyaTimestampProvider.get(), configProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideLivePlayerDataFactory create(
      LivePlayerFragmentModule module, Provider<Context> contextProvider,
      Provider<LivePlayerInteractor> interactorProvider, Provider<String> valueProvider,
      Provider<String> channelNameProvider, Provider<Boolean> autoplayProvider,
      Provider<PeacockNotification> playerSettingsProvider, Provider<LiveId> liveIdProvider,
      Provider<String> gigyaIdProvider, Provider<String> gigyaSignatureProvider,
      Provider<String> gigyaTimestampProvider, Provider<PlaybackPrefsApi> configProvider) {
    return new LivePlayerFragmentModule_ProvideLivePlayerDataFactory(module, contextProvider, interactorProvider, valueProvider, channelNameProvider, autoplayProvider, playerSettingsProvider, liveIdProvider, gigyaIdProvider, gigyaSignatureProvider, gigyaTimestampProvider, configProvider);
  }

  public static LivePlayerData provideLivePlayerData(LivePlayerFragmentModule instance,
      Context context, LivePlayerInteractor interactor, String value, String channelName,
      boolean autoplay, PeacockNotification playerSettings, LiveId liveId, String gigyaId,
      String gigyaSignature, String gigyaTimestamp, PlaybackPrefsApi config) {
    // A null LivePlayerData from the module throws NullPointerException here rather than reaching
    // its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePlayerData(context, interactor, value, channelName, autoplay, playerSettings, liveId, gigyaId, gigyaSignature, gigyaTimestamp, config));
  }
}
