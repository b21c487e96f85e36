/*
 * Provides the OkHttp disk cache. get() takes a Context, and NetworkModule.provideHttpCache places
 * a 10 MiB Cache in that context's cache directory.
 */
package app.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

public final class HttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public HttpCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HttpCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new HttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(NetworkModule instance, Context context) {
    // Each call constructs a new Cache object over the cache directory, and a null result is
    // rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }
}
