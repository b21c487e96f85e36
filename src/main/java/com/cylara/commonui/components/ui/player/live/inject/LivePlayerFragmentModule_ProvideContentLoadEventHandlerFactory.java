/*
 * Produces the player UI callback used for content loading.
 * LivePlayerFragmentModule.provideContentLoadCallback combines the LivePlayerData with the
 * LivePlayerEventsSubject, and the result is checked for null. Both inputs come from providers on
 * each get(), so whether the callback shares those objects with other consumers depends on how
 * their providers are bound.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory implements Factory<VideoPlayer.PlayerUiCallback> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerData> livePlayerDataProvider;

  private final Provider<LivePlayerEventsSubject> livePlayerEventsSubjectProvider;

  /**
   * Only the module and providers are stored; nothing is resolved until get() is called.
   */
  public LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory(
      LivePlayerFragmentModule module, Provider<LivePlayerData> livePlayerDataProvider,
      Provider<LivePlayerEventsSubject> livePlayerEventsSubjectProvider) {
    this.module = module;
    this.livePlayerDataProvider = livePlayerDataProvider;
    this.livePlayerEventsSubjectProvider = livePlayerEventsSubjectProvider;
  }

  @Override
  public VideoPlayer.PlayerUiCallback get() {
    // The data provider is queried before the events-subject provider because Java evaluates
    // arguments left to right.
    return provideContentLoadEventHandler(module, livePlayerDataProvider.get(), livePlayerEventsSubjectProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerData> livePlayerDataProvider,
      Provider<LivePlayerEventsSubject> livePlayerEventsSubjectProvider) {
    return new LivePlayerFragmentModule_ProvideContentLoadEventHandlerFactory(module, livePlayerDataProvider, livePlayerEventsSubjectProvider);
  }

  public static VideoPlayer.PlayerUiCallback provideContentLoadEventHandler(LivePlayerFragmentModule instance,
      LivePlayerData livePlayerData, LivePlayerEventsSubject livePlayerEventsSubject) {
    // A null from the module throws NullPointerException here rather than reaching the player.
    return Preconditions.checkNotNullFromProvides(instance.provideContentLoadCallback(livePlayerData, livePlayerEventsSubject));
  }
}
