package app.di3;

import android.content.Context;

import app.captions.CaptionTrack;

import logging.Logger;

import app.playback.PlaybackModel;

import app.vod.player.ConfigHolder;

import app.vod.player.ProfileState;

/**
 * Supplies a ConfigHolder from AppModule.playback, taking five dependencies that are each resolved
 * through their own provider per get().
 */
public final class PlaybackFactory implements zp.c_2<ConfigHolder> {
  private final AppModule module;

  private final kr.a_2<Context> contextProvider;

  private final kr.a_2<PlaybackModel> sessionProvider;

  private final kr.a_2<CaptionTrack> analyticsProvider;

  private final kr.a_2<Logger> configProvider;

  private final kr.a_2<ProfileState> queueProvider;

  public PlaybackFactory(AppModule module, kr.a_2<Context> contextProvider,
      kr.a_2<PlaybackModel> sessionProvider, kr.a_2<CaptionTrack> analyticsProvider,
      kr.a_2<Logger> configProvider, kr.a_2<ProfileState> queueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.queueProvider = queueProvider;
  }

  public static PlaybackFactory create(AppModule module,
      kr.a_2<Context> contextProvider, kr.a_2<PlaybackModel> sessionProvider,
      kr.a_2<CaptionTrack> analyticsProvider, kr.a_2<Logger> configProvider,
      kr.a_2<ProfileState> queueProvider) {
    return new PlaybackFactory(module, contextProvider, sessionProvider, analyticsProvider, configProvider, queueProvider);
  }

  /**
   * Argument order must match AppModule.playback: context, session, analytics, config, queue.
   */
  public static ConfigHolder providePlayback(AppModule instance, Context context,
      PlaybackModel session, CaptionTrack analytics, Logger config, ProfileState queue) {
    return zp.f_2.f(instance.playback(context, session, analytics, config, queue));
  }

  @Override
  public ConfigHolder get() {
    // Each provider is queried on every call, so scoping of the dependencies is decided by the
    // providers, not here.
    return providePlayback(module, contextProvider.get(), sessionProvider.get(), analyticsProvider.get(), configProvider.get(), queueProvider.get());
  }
}
