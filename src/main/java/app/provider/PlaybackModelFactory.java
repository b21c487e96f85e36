package app.provider;

import app.http.ApiHeaders;
import app.http.HttpClient;
import app.http.PlaybackModel;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for PlaybackModel instances from the provider component.
 * Provides HttpClient and ApiHeaders dependencies to PlaybackModel.
 */
public final class PlaybackModelFactory implements c_2<PlaybackModel> {
  private final ProviderComponent component;

  private final a_2<HttpClient> httpClientProvider;

  private final a_2<ApiHeaders> apiHeadersProvider;

  public PlaybackModelFactory(ProviderComponent component, a_2<HttpClient> httpClientProvider,
                    a_2<ApiHeaders> apiHeadersProvider) {
    this.component = component;
    this.httpClientProvider = httpClientProvider;
    this.apiHeadersProvider = apiHeadersProvider;
  }

  public static PlaybackModelFactory create(ProviderComponent component,
      a_2<HttpClient> httpClientProvider, a_2<ApiHeaders> apiHeadersProvider) {
    return new PlaybackModelFactory(component, httpClientProvider, apiHeadersProvider);
  }

  /**
   * HttpClient comes first and ApiHeaders second, matching the component's playbackModel
   * parameters.
   */
  public static PlaybackModel provideInstance(ProviderComponent component,
      HttpClient httpClient, ApiHeaders apiHeaders) {
    return f_2.f(component.playbackModel(httpClient, apiHeaders));
  }

  @Override
  public PlaybackModel get() {
    return provideInstance(component, httpClientProvider.get(), apiHeadersProvider.get());
  }
}
