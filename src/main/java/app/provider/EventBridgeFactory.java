package app.provider;

import android.content.Context;

import app.download.DownloadManager;
import app.events.EventBridge;
import config.EnvConfig;
import kr.a_2;
import zp.c_2;
import zp.f_2;

public final class EventBridgeFactory implements c_2<EventBridge> {
  private final a_2<Context> contextProvider;

  private final a_2<EnvConfig> envProvider;

  private final a_2<DownloadManager> downloadManagerProvider;

  public EventBridgeFactory(a_2<Context> contextProvider, a_2<EnvConfig> envProvider,
      a_2<DownloadManager> downloadManagerProvider) {
    this.contextProvider = contextProvider;
    this.envProvider = envProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static EventBridgeFactory create(a_2<Context> contextProvider,
      a_2<EnvConfig> envProvider, a_2<DownloadManager> downloadManagerProvider) {
    return new EventBridgeFactory(contextProvider, envProvider, downloadManagerProvider);
  }

  /**
   * The bridge type depends on AppConfig.Flags at call time, so the same wiring can yield a real
   * or a no-op bridge.
   */
  public static EventBridge provideInstance(Context context, EnvConfig envConfig,
      DownloadManager downloadManager) {
    return f_2.f(MediaModule.createEventBridge(context, envConfig, downloadManager));
  }

  @Override
  public EventBridge get() {
    return provideInstance(contextProvider.get(), envProvider.get(),
        downloadManagerProvider.get());
  }
}
