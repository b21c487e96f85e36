package app.di3;

import android.content.Context;

import app.di2.ResourceStrings;

/**
 * Supplies a ResourceStrings instance from AppModule.downloadService, resolving the Context lazily
 * on each get().
 */
public final class DownloadServiceFactory implements zp.c_2<ResourceStrings> {
  private final AppModule module;

  private final kr.a_2<Context> contextProvider;

  public DownloadServiceFactory(AppModule module, kr.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DownloadServiceFactory create(AppModule module,
      kr.a_2<Context> contextProvider) {
    return new DownloadServiceFactory(module, contextProvider);
  }

  public static ResourceStrings provideDownloadService(AppModule instance, Context context) {
    // The module's result passes through zp.f_2.f before it is returned.
    return zp.f_2.f(instance.downloadService(context));
  }

  @Override
  public ResourceStrings get() {
    return provideDownloadService(module, contextProvider.get());
  }
}
