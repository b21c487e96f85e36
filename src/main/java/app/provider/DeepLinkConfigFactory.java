/*
 * Supplies DeepLinkConfig by calling AppModule.provideDeepLinkConfig, which returns
 * DeepLinkConfig.getInstance(). get() repeats that call each time and throws NullPointerException
 * when it yields null; no inputs are needed.
 */
package app.provider;

import app.deeplink.DeepLinkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DeepLinkConfig instances.
 */
public final class DeepLinkConfigFactory implements Factory<DeepLinkConfig> {
  private final AppModule module;

  public DeepLinkConfigFactory(AppModule module) {
    this.module = module;
  }

  public static DeepLinkConfigFactory create(AppModule module) {
    return new DeepLinkConfigFactory(module);
  }

  public static DeepLinkConfig provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkConfig());
  }

  @Override
  public DeepLinkConfig get() {
    return provideInstance(module);
  }
}
