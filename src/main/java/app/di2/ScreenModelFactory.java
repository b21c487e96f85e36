/*
 * Dagger factory that builds a StorageHelper by passing an AnalyticsState, ProfileState,
 * ConsentState and Logger to VodPlayerModule.provideVodCreditsManager. Each get call resolves all
 * four Providers in that order, then delegates to the static provide. provide throws if the module
 * returns null. The type of each Provider, not its field name, decides which argument it fills.
 */
package app.di2;

import app.vod.player.AnalyticsState;
import app.vod.player.ConsentState;
import app.vod.player.ProfileState;
import app.vod.player.StorageHelper;

import logging.Logger;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModelFactory implements Factory<StorageHelper> {
  private final VodPlayerModule module;

  private final Provider<AnalyticsState> sectionModelProvider;

  private final Provider<ProfileState> resultRepositoryProvider;

  private final Provider<ConsentState> itemRepositoryProvider;

  private final Provider<Logger> schedulerProvider;

  public ScreenModelFactory(VodPlayerModule module,
      Provider<AnalyticsState> sectionModelProvider,
      Provider<ProfileState> resultRepositoryProvider,
      Provider<ConsentState> itemRepositoryProvider, Provider<Logger> schedulerProvider) {
    this.module = module;
    this.sectionModelProvider = sectionModelProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StorageHelper get() {
    // Resolves every Provider on each call, so each StorageHelper gets whatever those Providers
    // return at that moment.
    return provide(module, sectionModelProvider.get(), resultRepositoryProvider.get(), itemRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static creation method that takes the same Providers as the constructor.
   */
  public static ScreenModelFactory create(VodPlayerModule module,
      Provider<AnalyticsState> sectionModelProvider,
      Provider<ProfileState> resultRepositoryProvider,
      Provider<ConsentState> itemRepositoryProvider, Provider<Logger> schedulerProvider) {
    return new ScreenModelFactory(module, sectionModelProvider, resultRepositoryProvider, itemRepositoryProvider, schedulerProvider);
  }

  public static StorageHelper provide(VodPlayerModule module,
      AnalyticsState sectionModel, ProfileState resultRepository, ConsentState itemRepository,
      Logger scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideVodCreditsManager(sectionModel, resultRepository, itemRepository, scheduler));
  }
}
