/*
 * Supplies a PreferenceStore by calling the module's provideVodAnalyticsManager with a
 * ConfigHolder and a Logger, each fetched from its own Provider when get() runs, and rejecting a
 * null result with a NullPointerException. The static provide lets a caller pass the arguments
 * directly and applies the same null check.
 */
package app.di2;

import logging.Logger;
import javax.inject.Provider;
import app.vod.player.ConfigHolder;
import app.vod.player.PreferenceStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientProviderFactory implements Factory<PreferenceStore> {
  private final VodPlayerModule module;

  private final Provider<ConfigHolder> configProvider;

  private final Provider<Logger> loggerProvider;

  public ApiClientProviderFactory(VodPlayerModule module,
      Provider<ConfigHolder> configProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ApiClientProviderFactory create(VodPlayerModule module,
      Provider<ConfigHolder> configProvider, Provider<Logger> loggerProvider) {
    return new ApiClientProviderFactory(module, configProvider, loggerProvider);
  }

  public static PreferenceStore provide(VodPlayerModule instance, ConfigHolder config,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideVodAnalyticsManager(config, logger));
  }

  @Override
  public PreferenceStore get() {
    // Nothing is cached here: every get() fetches both dependencies again and makes a new call to
    // the module.
    return provide(module, configProvider.get(), loggerProvider.get());
  }
}
