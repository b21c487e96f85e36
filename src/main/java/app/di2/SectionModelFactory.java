package app.di2;

import app.vod.player.AnalyticsState;
import app.vod.player.ConsentState;

import app.vod.update.SourceProvider;

import logging.Logger;
import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds an AnalyticsState through module.provideVodWatchProgressMonitor. Dependencies are
 * providers that are read only when get() runs.
 */
public final class SectionModelFactory implements c_2<AnalyticsState> {
  private final VodPlayerModule module;

  private final a_2<ConsentState> itemRepositoryProvider;

  private final a_2<SourceProvider> sourceProviderProvider;

  private final a_2<Logger> schedulerProvider;

  public SectionModelFactory(VodPlayerModule module,
      a_2<ConsentState> itemRepositoryProvider,
      a_2<SourceProvider> sourceProviderProvider, a_2<Logger> schedulerProvider) {
    this.module = module;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.sourceProviderProvider = sourceProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AnalyticsState get() {
    // Every call reads all three providers again. Any caching is left to the providers.
    return provide(module, itemRepositoryProvider.get(), sourceProviderProvider.get(), schedulerProvider.get());
  }

  public static SectionModelFactory create(VodPlayerModule module,
      a_2<ConsentState> itemRepositoryProvider,
      a_2<SourceProvider> sourceProviderProvider, a_2<Logger> schedulerProvider) {
    return new SectionModelFactory(module, itemRepositoryProvider, sourceProviderProvider, schedulerProvider);
  }

  public static AnalyticsState provide(VodPlayerModule module,
      ConsentState itemRepository, SourceProvider sourceProvider, Logger scheduler) {
    return f_2.f(module.provideVodWatchProgressMonitor(itemRepository, sourceProvider, scheduler));
  }
}
