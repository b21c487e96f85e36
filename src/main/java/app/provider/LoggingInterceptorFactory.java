/*
 * Turns a log level into an OkHttp interceptor through the network module. The level comes from
 * its provider on each get(), and the resulting Interceptor is the type OkHttpClientFactory takes
 * as its logging interceptor. provideInstance can be called directly with a level when no provider
 * is at hand.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the HTTP logging interceptor at the given log level.
 */
public final class LoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor.Level> logLevelProvider;

  public LoggingInterceptorFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor.Level> logLevelProvider) {
    this.module = module;
    this.logLevelProvider = logLevelProvider;
  }

  public static LoggingInterceptorFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor.Level> logLevelProvider) {
    return new LoggingInterceptorFactory(module, logLevelProvider);
  }

  public static Interceptor provideInstance(NetworkModule module,
      HttpLoggingInterceptor.Level logLevel) {
    // A null from the module fails here with a NullPointerException instead of reaching the client
    // builder.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor(logLevel));
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, logLevelProvider.get());
  }
}
