/*
 * Builds a Cache by passing a Context to the static MediaModule.createCache, which constructs a
 * new CacheImpl, so each get() yields a fresh cache object; no module instance is held.
 */
package app.provider;

import android.content.Context;

import app.cache.Cache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Cache instances.
 */
public final class CacheFactory implements Factory<Cache> {
  /**
   * Resolved at every get(), before the cache is built.
   */
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(Provider<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static Cache provideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.createCache(context));
  }

  @Override
  public Cache get() {
    return provideInstance(contextProvider.get());
  }
}
