/*
 * Last step of the network chain: it combines a logging interceptor and an HTTP cache into an
 * OkHttp client by calling the network module. Both dependencies are pulled from their providers
 * on every get(). The interceptor and cache a client receives are whatever those providers hand
 * out at that moment, so whether they are shared depends on how the providers are scoped.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Factory for the shared OkHttp client with the logging interceptor and the HTTP cache. Each get()
 * builds a new client, so the component scopes it.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Cache> httpCacheProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Interceptor> loggingInterceptorProvider,
      Provider<Cache> httpCacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.httpCacheProvider = httpCacheProvider;
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> httpCacheProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, httpCacheProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Interceptor loggingInterceptor,
      Cache httpCache) {
    return Preconditions.checkNotNullFromProvides(
        module.provideHttpClient(loggingInterceptor, httpCache));
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested before the cache; nothing else orders them.
    return provideInstance(module, loggingInterceptorProvider.get(), httpCacheProvider.get());
  }
}
