/*
 * Derives NetworkConfig.Settings from an EnvConfig by calling ProviderComponent.networkSettings,
 * with the EnvConfig provider resolved on each get(). HttpClientFactory in this package takes a
 * Provider of the resulting type, so settings produced here can become the input of an HTTP
 * client.
 */
package app.provider;

import app.network.NetworkConfig;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for NetworkConfig settings.
 */
public final class NetworkSettingsFactory implements Factory<NetworkConfig.Settings> {
  private final ProviderComponent component;

  private final Provider<EnvConfig> envProvider;

  public NetworkSettingsFactory(ProviderComponent component, Provider<EnvConfig> envProvider) {
    this.component = component;
    this.envProvider = envProvider;
  }

  public static NetworkSettingsFactory create(ProviderComponent component, Provider<EnvConfig> envProvider) {
    return new NetworkSettingsFactory(component, envProvider);
  }

  public static NetworkConfig.Settings provideInstance(ProviderComponent component,
      EnvConfig env) {
    return Preconditions.checkNotNullFromProvides(component.networkSettings(env));
  }

  @Override
  public NetworkConfig.Settings get() {
    return provideInstance(component, envProvider.get());
  }
}
