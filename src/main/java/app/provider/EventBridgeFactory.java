/*
 * Builds the EventBridge via the static MediaModule.createEventBridge from a Context, an EnvConfig
 * and a DownloadManager. get() resolves the three providers in that order before the flag check
 * inside createEventBridge runs. So a DownloadManager is obtained even when the flag is off and a
 * NoOpEventBridge ignores it.
 */
package app.provider;

import android.content.Context;

import app.download.DownloadManager;
import playback.EventBridge;
import config.EnvConfig;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBridgeFactory implements Factory<EventBridge> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvConfig> envProvider;

  /**
   * When this is wired to DownloadManagerFactory, each get() here creates and registers another
   * DownloadManager.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  public EventBridgeFactory(Provider<Context> contextProvider, Provider<EnvConfig> envProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.envProvider = envProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static EventBridgeFactory create(Provider<Context> contextProvider,
      Provider<EnvConfig> envProvider, Provider<DownloadManager> downloadManagerProvider) {
    return new EventBridgeFactory(contextProvider, envProvider, downloadManagerProvider);
  }

  public static EventBridge provideInstance(Context context, EnvConfig envConfig,
      DownloadManager downloadManager) {
    return Preconditions.checkNotNullFromProvides(MediaModule.createEventBridge(context, envConfig, downloadManager));
  }

  @Override
  public EventBridge get() {
    return provideInstance(contextProvider.get(), envProvider.get(),
        downloadManagerProvider.get());
  }
}
