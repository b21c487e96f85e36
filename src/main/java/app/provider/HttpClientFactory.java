/*
 * Builds the HttpClient by passing NetworkConfig.Settings to ProviderComponent.httpClient, with
 * the settings fetched from their provider on each get(). NetworkSettingsFactory in this package
 * produces that settings type from an EnvConfig. PlaybackModelFactory in turn consumes an
 * HttpClient, forming the chain EnvConfig to settings to client to model.
 */
package app.provider;

import app.http.HttpClient;
import app.network.NetworkConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HTTP client instances from the provider component.
 */
public final class HttpClientFactory implements Factory<HttpClient> {
  private final ProviderComponent component;

  private final Provider<NetworkConfig.Settings> settingsProvider;

  public HttpClientFactory(ProviderComponent component,
      Provider<NetworkConfig.Settings> settingsProvider) {
    this.component = component;
    this.settingsProvider = settingsProvider;
  }

  public static HttpClientFactory create(ProviderComponent component,
      Provider<NetworkConfig.Settings> settingsProvider) {
    return new HttpClientFactory(component, settingsProvider);
  }

  public static HttpClient provideInstance(ProviderComponent component,
      NetworkConfig.Settings settings) {
    return Preconditions.checkNotNullFromProvides(component.httpClient(settings));
  }

  @Override
  public HttpClient get() {
    return provideInstance(component, settingsProvider.get());
  }
}
