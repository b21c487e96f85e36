package app.provider;

import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for the OneTrust app id string.
 */
public final class StringFactory implements c_2<String> {
  private final AppModule module;

  private final a_2<EnvConfig> envProvider;

  public StringFactory(AppModule module, a_2<EnvConfig> envProvider) {
    this.module = module;
    this.envProvider = envProvider;
  }

  public static StringFactory create(AppModule module, a_2<EnvConfig> envProvider) {
    return new StringFactory(module, envProvider);
  }

  /**
   * The value is EnvConfig's OneTrust app id, passed through unchanged.
   */
  public static String provideInstance(AppModule module, EnvConfig env) {
    return f_2.f(module.provideString(env));
  }

  @Override
  public String get() {
    return provideInstance(module, envProvider.get());
  }
}
