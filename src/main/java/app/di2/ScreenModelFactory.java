package app.di2;

import app.vod.player.AnalyticsState;
import app.vod.player.ConsentState;
import app.vod.player.ProfileState;
import app.vod.player.StorageHelper;

import logging.Logger;
import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds a StorageHelper through module.provideVodCreditsManager. Each dependency arrives as a
 * provider that is read only when get() runs, never at construction.
 */
public final class ScreenModelFactory implements c_2<StorageHelper> {
  private final VodPlayerModule module;

  private final a_2<AnalyticsState> sectionModelProvider;

  private final a_2<ProfileState> resultRepositoryProvider;

  private final a_2<ConsentState> itemRepositoryProvider;

  private final a_2<Logger> schedulerProvider;

  public ScreenModelFactory(VodPlayerModule module,
      a_2<AnalyticsState> sectionModelProvider,
      a_2<ProfileState> resultRepositoryProvider,
      a_2<ConsentState> itemRepositoryProvider, a_2<Logger> schedulerProvider) {
    this.module = module;
    this.sectionModelProvider = sectionModelProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StorageHelper get() {
    // All four providers are read in argument order on every get(). Whether repeated calls share
    // instances is up to the providers themselves.
    return provide(module, sectionModelProvider.get(), resultRepositoryProvider.get(), itemRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ScreenModelFactory create(VodPlayerModule module,
      a_2<AnalyticsState> sectionModelProvider,
      a_2<ProfileState> resultRepositoryProvider,
      a_2<ConsentState> itemRepositoryProvider, a_2<Logger> schedulerProvider) {
    return new ScreenModelFactory(module, sectionModelProvider, resultRepositoryProvider, itemRepositoryProvider, schedulerProvider);
  }

  public static StorageHelper provide(VodPlayerModule module,
      AnalyticsState sectionModel, ProfileState resultRepository, ConsentState itemRepository,
      Logger scheduler) {
    return f_2.f(module.provideVodCreditsManager(sectionModel, resultRepository, itemRepository, scheduler));
  }
}
