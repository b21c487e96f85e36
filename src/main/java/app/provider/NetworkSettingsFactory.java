package app.provider;

import app.network.NetworkConfig;
import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for NetworkConfig settings.
 */
public final class NetworkSettingsFactory implements c_2<NetworkConfig.Settings> {
  private final ProviderComponent component;

  private final a_2<EnvConfig> envProvider;

  public NetworkSettingsFactory(ProviderComponent component, a_2<EnvConfig> envProvider) {
    this.component = component;
    this.envProvider = envProvider;
  }

  public static NetworkSettingsFactory create(ProviderComponent component, a_2<EnvConfig> envProvider) {
    return new NetworkSettingsFactory(component, envProvider);
  }

  /**
   * The EnvConfig passed in decides the resulting settings; pass the same instance the rest of the
   * graph uses.
   */
  public static NetworkConfig.Settings provideInstance(ProviderComponent component,
      EnvConfig env) {
    return f_2.f(component.networkSettings(env));
  }

  @Override
  public NetworkConfig.Settings get() {
    // Fetches EnvConfig on every get rather than caching it.
    return provideInstance(component, envProvider.get());
  }
}
