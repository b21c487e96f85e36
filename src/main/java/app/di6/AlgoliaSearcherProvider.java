/*
 * Dagger factory that builds a new TrackChangerViewModel from a ClosedCaptionControl on each get
 * call. create and the constructor both wrap the injected provider, and provideSearcher builds the
 * view model directly from a control.
 */
package app.di6;

import javax.inject.Provider;
import playerapi.ClosedCaptionControl;
import dagger.internal.Factory;

public final class AlgoliaSearcherProvider implements Factory<TrackChangerViewModel> {
  private final Provider<ClosedCaptionControl> configProvider;

  public AlgoliaSearcherProvider(Provider<ClosedCaptionControl> configProvider) {
    this.configProvider = configProvider;
  }

  public static AlgoliaSearcherProvider create(Provider<ClosedCaptionControl> configProvider) {
    return new AlgoliaSearcherProvider(configProvider);
  }

  public static TrackChangerViewModel provideSearcher(ClosedCaptionControl config) {
    return new TrackChangerViewModel(config);
  }

  @Override
  public TrackChangerViewModel get() {
    // The provider is asked again on every call, and nothing is cached between calls.
    return provideSearcher(configProvider.get());
  }
}
