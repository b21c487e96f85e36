/*
 * Supplies TvEndCardViewModel instances for dependency injection from three Dagger providers.
 * get() asks each provider for a value on every call and hands the values to newInstance, so every
 * call builds a new view model from whatever the providers return.
 */
package app.di4;

import app.resources.ResourceProvider;

import tracking.EndCardAnalytics;

import announcer.EndCardOpenedAnnouncer;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Factory for {@link TvEndCardViewModel}. */
public final class PlaybackViewModelFactory implements Factory<TvEndCardViewModel> {
  private final Provider<ResourceProvider> dataSourceProvider;

  private final Provider<EndCardAnalytics> configProvider;

  private final Provider<EndCardOpenedAnnouncer> settingsProvider;

  public PlaybackViewModelFactory(
      Provider<ResourceProvider> dataSourceProvider,
      Provider<EndCardAnalytics> configProvider,
      Provider<EndCardOpenedAnnouncer> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TvEndCardViewModel get() {
    // The providers are queried in constructor-argument order: ResourceProvider, then
    // EndCardAnalytics, then EndCardOpenedAnnouncer.
    return newInstance(dataSourceProvider.get(), configProvider.get(), settingsProvider.get());
  }

  public static PlaybackViewModelFactory create(
      Provider<ResourceProvider> dataSourceProvider,
      Provider<EndCardAnalytics> configProvider,
      Provider<EndCardOpenedAnnouncer> settingsProvider) {
    return new PlaybackViewModelFactory(dataSourceProvider, configProvider, settingsProvider);
  }

  /**
   * Builds the view model directly from ready values, without going through any provider.
   */
  public static TvEndCardViewModel newInstance(ResourceProvider dataSource,
      EndCardAnalytics config, EndCardOpenedAnnouncer settings) {
    return new TvEndCardViewModel(dataSource, config, settings);
  }
}
