/*
 * Supplies EnvConfig through AppModule.provideEnvConfig, which returns EnvConfig.getInstance().
 * Several factories in this package take a Provider<EnvConfig>, such as StringFactory and
 * EventBridgeFactory. A null from the module throws NullPointerException.
 */
package app.provider;

import config.EnvConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for EnvConfig instances.
 */
public final class EnvConfigFactory implements Factory<EnvConfig> {
  private final AppModule module;

  public EnvConfigFactory(AppModule module) {
    this.module = module;
  }

  public static EnvConfigFactory create(AppModule module) {
    return new EnvConfigFactory(module);
  }

  public static EnvConfig provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEnvConfig());
  }

  @Override
  public EnvConfig get() {
    return provideInstance(module);
  }
}
