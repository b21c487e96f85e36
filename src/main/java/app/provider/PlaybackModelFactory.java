/*
 * Combines an HttpClient and ApiHeaders into a PlaybackModel through
 * ProviderComponent.playbackModel. get() resolves the client provider before the headers provider.
 * With HttpClientFactory and NetworkSettingsFactory wired upstream, each call walks from EnvConfig
 * to settings to client before the headers are fetched.
 */
package app.provider;

import app.http.ApiHeaders;
import app.http.HttpClient;
import app.http.PlaybackModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PlaybackModel instances from the provider component.
 * Provides HttpClient and ApiHeaders dependencies to PlaybackModel.
 */
public final class PlaybackModelFactory implements Factory<PlaybackModel> {
  private final ProviderComponent component;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ApiHeaders> apiHeadersProvider;

  public PlaybackModelFactory(ProviderComponent component, Provider<HttpClient> httpClientProvider,
                    Provider<ApiHeaders> apiHeadersProvider) {
    this.component = component;
    this.httpClientProvider = httpClientProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  public static PlaybackModelFactory create(ProviderComponent component,
      Provider<HttpClient> httpClientProvider, Provider<ApiHeaders> apiHeadersProvider) {
    return new PlaybackModelFactory(component, httpClientProvider, apiHeadersProvider);
  }

  /**
   * Arguments go to playbackModel in client, headers order; a null result throws
   * NullPointerException.
   */
  public static PlaybackModel provideInstance(ProviderComponent component,
      HttpClient httpClient, ApiHeaders apiHeaders) {
    return Preconditions.checkNotNullFromProvides(component.playbackModel(httpClient, apiHeaders));
  }

  @Override
  public PlaybackModel get() {
    return provideInstance(component, httpClientProvider.get(), apiHeadersProvider.get());
  }
}
