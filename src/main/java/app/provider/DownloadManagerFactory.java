package app.provider;

import app.cache.Cache;
import app.download.DownloadManager;
import kr.a_2;
import zp.c_2;
import zp.f_2;

public final class DownloadManagerFactory implements c_2<DownloadManager> {
  private final a_2<Cache> cacheProvider;

  public DownloadManagerFactory(a_2<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static DownloadManagerFactory create(a_2<Cache> cacheProvider) {
    return new DownloadManagerFactory(cacheProvider);
  }

  /**
   * Each call creates and registers a new manager unless the provider that calls it is scoped.
   */
  public static DownloadManager provideInstance(Cache cache) {
    return f_2.f(MediaModule.createDownloadManager(cache));
  }

  @Override
  public DownloadManager get() {
    return provideInstance(cacheProvider.get());
  }
}
