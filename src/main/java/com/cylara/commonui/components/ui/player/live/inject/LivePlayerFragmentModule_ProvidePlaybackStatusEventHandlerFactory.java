/*
 * Supplies the VideoPlayer.PlaybackStatusCallback that LivePlayerFragmentModule builds from the
 * player data, the player events subject and the player analytics. The constructor and create()
 * only keep the module and the three providers. get() resolves the providers and forwards the
 * three values to the static method. That method calls the module and rejects a null callback with
 * a NullPointerException.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory is a javax.inject Provider, so this object can be handed to any consumer that expects a
 * Provider of the callback.
 */
public final class LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory implements Factory<VideoPlayer.PlaybackStatusCallback> {
  private final LivePlayerFragmentModule module;

  private final Provider<LivePlayerData> dataProvider;

  private final Provider<LivePlayerEventsSubject> eventsSubjectProvider;

  private final Provider<LivePlayerAnalytics> analyticsProvider;

  public LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory(
      LivePlayerFragmentModule module, Provider<LivePlayerData> dataProvider,
      Provider<LivePlayerEventsSubject> eventsSubjectProvider,
      Provider<LivePlayerAnalytics> analyticsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.eventsSubjectProvider = eventsSubjectProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VideoPlayer.PlaybackStatusCallback get() {
    // Arguments are evaluated left to right, so the data, events subject and analytics providers
    // are resolved in that order on every call. The module is called again each time. If an
    // earlier provider throws, the later ones are not resolved.
    return providePlaybackStatusEventHandler(module, dataProvider.get(), eventsSubjectProvider.get(), analyticsProvider.get());
  }

  public static LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory create(
      LivePlayerFragmentModule module, Provider<LivePlayerData> dataProvider,
      Provider<LivePlayerEventsSubject> eventsSubjectProvider,
      Provider<LivePlayerAnalytics> analyticsProvider) {
    return new LivePlayerFragmentModule_ProvidePlaybackStatusEventHandlerFactory(module, dataProvider, eventsSubjectProvider, analyticsProvider);
  }

  /**
   * Static form used when the dependencies are already resolved. Argument order must match the
   * module method exactly, because two mismatched types would fail to compile but a reorder of
   * same-typed values would not. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static VideoPlayer.PlaybackStatusCallback providePlaybackStatusEventHandler(
      LivePlayerFragmentModule instance, LivePlayerData dataProvider,
      LivePlayerEventsSubject eventsSubjectProvider, LivePlayerAnalytics analyticsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackStatusEventHandler(dataProvider, eventsSubjectProvider, analyticsProvider));
  }
}
