package app.di6;

import kr.a_2;
import playerapi.ClosedCaptionControl;
import zp.c_2;

public final class AlgoliaSearcherProvider implements c_2<TrackChangerViewModel> {
  private final a_2<ClosedCaptionControl> configProvider;

  public AlgoliaSearcherProvider(a_2<ClosedCaptionControl> configProvider) {
    this.configProvider = configProvider;
  }

  public static AlgoliaSearcherProvider create(a_2<ClosedCaptionControl> configProvider) {
    return new AlgoliaSearcherProvider(configProvider);
  }

  /**
   * Every call builds a new TrackChangerViewModel from the given config; nothing is cached.
   */
  public static TrackChangerViewModel provideSearcher(ClosedCaptionControl config) {
    return new TrackChangerViewModel(config);
  }

  @Override
  public TrackChangerViewModel get() {
    // The config is looked up each time, so each get uses whatever the provider supplies at that
    // moment.
    return provideSearcher(configProvider.get());
  }
}
