package app.provider;

import app.deeplink.DeepLinkConfig;
import zp.c_2;
import zp.f_2;

/**
 * Factory for DeepLinkConfig instances.
 */
public final class DeepLinkConfigFactory implements c_2<DeepLinkConfig> {
  private final AppModule module;

  public DeepLinkConfigFactory(AppModule module) {
    this.module = module;
  }

  public static DeepLinkConfigFactory create(AppModule module) {
    return new DeepLinkConfigFactory(module);
  }

  /**
   * Calls through the module so a replaced AppModule changes what every consumer receives.
   */
  public static DeepLinkConfig provideInstance(AppModule module) {
    return f_2.f(module.provideDeepLinkConfig());
  }

  @Override
  public DeepLinkConfig get() {
    return provideInstance(module);
  }
}
