package app.provider;

import app.http.HttpClient;
import app.network.NetworkConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for HTTP client instances from the provider component.
 */
public final class HttpClientFactory implements c_2<HttpClient> {
  private final ProviderComponent component;

  private final a_2<NetworkConfig.Settings> settingsProvider;

  public HttpClientFactory(ProviderComponent component,
      a_2<NetworkConfig.Settings> settingsProvider) {
    this.component = component;
    this.settingsProvider = settingsProvider;
  }

  public static HttpClientFactory create(ProviderComponent component,
      a_2<NetworkConfig.Settings> settingsProvider) {
    return new HttpClientFactory(component, settingsProvider);
  }

  /**
   * Settings are handed in by the caller, so the client reflects whatever settings the provider
   * produced at that moment.
   */
  public static HttpClient provideInstance(ProviderComponent component,
      NetworkConfig.Settings settings) {
    return f_2.f(component.httpClient(settings));
  }

  /**
   * Settings are resolved on each get, before the client is requested.
   */
  @Override
  public HttpClient get() {
    return provideInstance(component, settingsProvider.get());
  }
}
