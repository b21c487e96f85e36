/*
 * Static helpers that build the media objects: a Cache from a Context, a DownloadManager from that
 * Cache, and an EventBridge that uses the DownloadManager. CacheFactory, DownloadManagerFactory
 * and EventBridgeFactory call them, and the class holds no state.
 */
package app.provider;

import android.content.Context;

import app.cache.Cache;
import app.cache.CacheImpl;
import app.download.DownloadManager;
import app.download.DownloadQueue;
import app.download.QueuePriority;
import playback.EventBridge;
import app.events.EventBridgeImpl;
import app.events.NoOpEventBridge;
import app.init.AppConfig;
import com.cylara.cloudpathwrapper.AppComponent;
import config.EnvConfig;

/**
 * Module wiring the cache, download manager and event bridge.
 */
public class MediaModule {

  private static DownloadQueue getNormalQueue(DownloadManager downloadManager) {
    return downloadManager.getQueue(QueuePriority.NORMAL);
  }

  static Cache createCache(Context context) {
    return new CacheImpl(context);
  }

  static DownloadManager createDownloadManager(Cache cache) {
    DownloadManager downloadManager = new DownloadManager(cache,
        AppComponent.getInstance().getPlatformSettings());
    // Registers each manager created here in the static DownloadManager.listeners, so every call
    // adds another registration.
    DownloadManager.listeners.register(downloadManager);
    return downloadManager;
  }

  static EventBridge createEventBridge(Context context, EnvConfig envConfig, DownloadManager downloadManager) {
    // With the flag off, the NoOpEventBridge ignores all three arguments. With it on, the lambda
    // looks up the NORMAL queue only when EventBridgeImpl invokes it, not at construction.
    if (AppConfig.Flags.isEnabled()) {
      return new EventBridgeImpl(context, envConfig.getGardatixKey(),
          downloadManager,
          () -> getNormalQueue(downloadManager));
    } else {
      return new NoOpEventBridge();
    }

  }

}
