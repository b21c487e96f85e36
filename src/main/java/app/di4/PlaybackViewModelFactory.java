package app.di4;

import app.resources.ResourceProvider;

import endcard.analytics.EndCardAnalytics;

import endcard.announcer.EndCardOpenedAnnouncer;

import kr.a_2;

import zp.c_2;

/** Factory for {@link TvEndCardViewModel}. */
public final class PlaybackViewModelFactory implements c_2<TvEndCardViewModel> {
  /**
   * Each provider is resolved on every get() call, never cached here.
   */
  private final a_2<ResourceProvider> dataSourceProvider;

  private final a_2<EndCardAnalytics> configProvider;

  private final a_2<EndCardOpenedAnnouncer> settingsProvider;

  public PlaybackViewModelFactory(
      a_2<ResourceProvider> dataSourceProvider,
      a_2<EndCardAnalytics> configProvider,
      a_2<EndCardOpenedAnnouncer> settingsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TvEndCardViewModel get() {
    // Every call builds a new view model; arguments are resolved in constructor order.
    return newInstance(dataSourceProvider.get(), configProvider.get(), settingsProvider.get());
  }

  public static PlaybackViewModelFactory create(
      a_2<ResourceProvider> dataSourceProvider,
      a_2<EndCardAnalytics> configProvider,
      a_2<EndCardOpenedAnnouncer> settingsProvider) {
    return new PlaybackViewModelFactory(dataSourceProvider, configProvider, settingsProvider);
  }

  /**
   * Static entry so callers holding instances directly can skip the providers.
   */
  public static TvEndCardViewModel newInstance(ResourceProvider dataSource,
      EndCardAnalytics config, EndCardOpenedAnnouncer settings) {
    return new TvEndCardViewModel(dataSource, config, settings);
  }
}
