/*
 * Supplies a ConfigHolder to Dagger from AppModule.playback, which takes a Context, a
 * PlaybackModel, a CaptionTrack, a Logger and a ProfileState. The five providers are stored unused
 * until get(), which resolves each one and forwards the values to the static provide method. The
 * ProfileState input is the type that PlayerServiceFactory supplies.
 */
package app.di3;

import android.content.Context;

import app.captions.CaptionTrack;

import logging.Logger;

import app.playback.PlaybackModel;

import app.vod.player.ConfigHolder;

import app.vod.player.ProfileState;

public final class PlaybackFactory implements dagger.internal.Factory<ConfigHolder> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PlaybackModel> sessionProvider;

  private final javax.inject.Provider<CaptionTrack> analyticsProvider;

  private final javax.inject.Provider<Logger> configProvider;

  private final javax.inject.Provider<ProfileState> queueProvider;

  /**
   * Stores the five providers without calling them, so none of the inputs is created while the
   * factory itself is being built.
   */
  public PlaybackFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlaybackModel> sessionProvider, javax.inject.Provider<CaptionTrack> analyticsProvider,
      javax.inject.Provider<Logger> configProvider, javax.inject.Provider<ProfileState> queueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.queueProvider = queueProvider;
  }

  public static PlaybackFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlaybackModel> sessionProvider,
      javax.inject.Provider<CaptionTrack> analyticsProvider, javax.inject.Provider<Logger> configProvider,
      javax.inject.Provider<ProfileState> queueProvider) {
    return new PlaybackFactory(module, contextProvider, sessionProvider, analyticsProvider, configProvider, queueProvider);
  }

  /**
   * Arguments reach the module in this exact order. A null result throws a NullPointerException
   * instead of being injected.
   */
  public static ConfigHolder providePlayback(AppModule instance, Context context,
      PlaybackModel session, CaptionTrack analytics, Logger config, ProfileState queue) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.playback(context, session, analytics, config, queue));
  }

  @Override
  public ConfigHolder get() {
    // All five providers are asked in parameter order on every call, and the module runs again
    // each time, because no ConfigHolder is kept here.
    return providePlayback(module, contextProvider.get(), sessionProvider.get(), analyticsProvider.get(), configProvider.get(), queueProvider.get());
  }
}
