package app.provider;

import config.EnvConfig;
import zp.c_2;
import zp.f_2;

/**
 * Factory for EnvConfig instances.
 */
public final class EnvConfigFactory implements c_2<EnvConfig> {
  private final AppModule module;

  public EnvConfigFactory(AppModule module) {
    this.module = module;
  }

  public static EnvConfigFactory create(AppModule module) {
    return new EnvConfigFactory(module);
  }

  /**
   * Returns the EnvConfig singleton through the module.
   */
  public static EnvConfig provideInstance(AppModule module) {
    return f_2.f(module.provideEnvConfig());
  }

  @Override
  public EnvConfig get() {
    return provideInstance(module);
  }
}
