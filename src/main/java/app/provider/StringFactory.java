/*
 * Produces a String by handing an EnvConfig, resolved on each get(), to AppModule.provideString,
 * which returns an id read from that config. A null id throws NullPointerException here, so the
 * config must supply a value whenever this is requested.
 */
package app.provider;

import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the OneTrust app id string.
 */
public final class StringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<EnvConfig> envProvider;

  public StringFactory(AppModule module, Provider<EnvConfig> envProvider) {
    this.module = module;
    this.envProvider = envProvider;
  }

  public static StringFactory create(AppModule module, Provider<EnvConfig> envProvider) {
    return new StringFactory(module, envProvider);
  }

  public static String provideInstance(AppModule module, EnvConfig env) {
    return Preconditions.checkNotNullFromProvides(module.provideString(env));
  }

  @Override
  public String get() {
    return provideInstance(module, envProvider.get());
  }
}
