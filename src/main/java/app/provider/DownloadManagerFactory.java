/*
 * Builds a DownloadManager from a Cache through the static MediaModule.createDownloadManager. That
 * method constructs a new manager and registers it with DownloadManager.listeners, so every get()
 * adds one more registered manager. A caller that needs a single instance has to hold on to the
 * first result.
 */
package app.provider;

import app.cache.Cache;
import app.download.DownloadManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Cache> cacheProvider;

  public DownloadManagerFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static DownloadManagerFactory create(Provider<Cache> cacheProvider) {
    return new DownloadManagerFactory(cacheProvider);
  }

  public static DownloadManager provideInstance(Cache cache) {
    return Preconditions.checkNotNullFromProvides(MediaModule.createDownloadManager(cache));
  }

  @Override
  public DownloadManager get() {
    return provideInstance(cacheProvider.get());
  }
}
