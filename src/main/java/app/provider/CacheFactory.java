package app.provider;

import android.content.Context;

import app.cache.Cache;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for Cache instances.
 */
public final class CacheFactory implements c_2<Cache> {
  private final a_2<Context> contextProvider;

  public CacheFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(a_2<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  /**
   * Calls MediaModule statically, so no module instance is needed.
   */
  public static Cache provideInstance(Context context) {
    return f_2.f(MediaModule.createCache(context));
  }

  @Override
  public Cache get() {
    return provideInstance(contextProvider.get());
  }
}
