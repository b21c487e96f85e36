/*
 * First link of the network logging chain: the level it yields is the type
 * LoggingInterceptorFactory consumes. get() reads the environment config from its provider each
 * time and asks the module for the level, so a different config yields a different level.
 */
package app.provider;

import config.EnvConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the HTTP log level, read from the environment on every get().
 */
public final class LogLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
  private final NetworkModule module;

  private final Provider<EnvConfig> envProvider;

  public LogLevelFactory(NetworkModule module, Provider<EnvConfig> envProvider) {
    this.module = module;
    this.envProvider = envProvider;
  }

  public static LogLevelFactory create(NetworkModule module, Provider<EnvConfig> envProvider) {
    return new LogLevelFactory(module, envProvider);
  }

  public static HttpLoggingInterceptor.Level provideInstance(NetworkModule module, EnvConfig env) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // level.
    return Preconditions.checkNotNullFromProvides(module.provideLogLevel(env));
  }

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideInstance(module, envProvider.get());
  }
}
