package app.di3;

import logging.Logger;

import app.vod.player.PlaybackController;

/**
 * Supplies a PlaybackController built by AppModule.coreService from the Logger that configProvider
 * yields.
 */
public final class ConfigDependentFactory implements zp.c_2<PlaybackController> {
  private final AppModule module;

  private final kr.a_2<Logger> configProvider;

  public ConfigDependentFactory(AppModule module, kr.a_2<Logger> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ConfigDependentFactory create(AppModule module,
      kr.a_2<Logger> configProvider) {
    return new ConfigDependentFactory(module, configProvider);
  }

  public static PlaybackController provideCoreService(AppModule instance, Logger logger) {
    // The module's result passes through zp.f_2.f before it is returned.
    return zp.f_2.f(instance.coreService(logger));
  }

  @Override
  public PlaybackController get() {
    return provideCoreService(module, configProvider.get());
  }
}
