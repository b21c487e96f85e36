/*
 * Supplies a PlaybackController to Dagger by passing the Logger from the stored provider to
 * AppModule.coreService whenever get() runs.
 */
package app.di3;

import logging.Logger;

import app.vod.player.PlaybackController;

public final class ConfigDependentFactory implements dagger.internal.Factory<PlaybackController> {
  private final AppModule module;

  private final javax.inject.Provider<Logger> configProvider;

  public ConfigDependentFactory(AppModule module, javax.inject.Provider<Logger> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static ConfigDependentFactory create(AppModule module,
      javax.inject.Provider<Logger> configProvider) {
    return new ConfigDependentFactory(module, configProvider);
  }

  public static PlaybackController provideCoreService(AppModule instance, Logger logger) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.coreService(logger));
  }

  @Override
  public PlaybackController get() {
    // Resolves the Logger anew and calls the module on each call; no instance is kept by this
    // factory.
    return provideCoreService(module, configProvider.get());
  }
}
