/*
 * Dagger factory that builds an AnalyticsState from a ConsentState, a SourceProvider and a Logger
 * through VodPlayerModule.provideVodWatchProgressMonitor. get resolves the three Providers on each
 * call and hands them to the static provide, which throws if the module returns null.
 */
package app.di2;

import app.vod.player.AnalyticsState;
import app.vod.player.ConsentState;

import app.vod.update.SourceProvider;

import logging.Logger;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionModelFactory implements Factory<AnalyticsState> {
  private final VodPlayerModule module;

  private final Provider<ConsentState> itemRepositoryProvider;

  private final Provider<SourceProvider> sourceProviderProvider;

  private final Provider<Logger> schedulerProvider;

  public SectionModelFactory(VodPlayerModule module,
      Provider<ConsentState> itemRepositoryProvider,
      Provider<SourceProvider> sourceProviderProvider, Provider<Logger> schedulerProvider) {
    this.module = module;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.sourceProviderProvider = sourceProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AnalyticsState get() {
    // The Provider types, not their names, fix the argument order: ConsentState, then
    // SourceProvider, then Logger.
    return provide(module, itemRepositoryProvider.get(), sourceProviderProvider.get(), schedulerProvider.get());
  }

  public static SectionModelFactory create(VodPlayerModule module,
      Provider<ConsentState> itemRepositoryProvider,
      Provider<SourceProvider> sourceProviderProvider, Provider<Logger> schedulerProvider) {
    return new SectionModelFactory(module, itemRepositoryProvider, sourceProviderProvider, schedulerProvider);
  }

  public static AnalyticsState provide(VodPlayerModule module,
      ConsentState itemRepository, SourceProvider sourceProvider, Logger scheduler) {
    return Preconditions.checkNotNullFromProvides(module.provideVodWatchProgressMonitor(itemRepository, sourceProvider, scheduler));
  }
}
