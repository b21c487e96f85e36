/*
 * Supplies a ResourceStrings to Dagger by passing the Context from the stored provider to
 * AppModule.downloadService whenever get() is called.
 */
package app.di3;

import android.content.Context;

import app.di2.ResourceStrings;

public final class DownloadServiceFactory implements dagger.internal.Factory<ResourceStrings> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DownloadServiceFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DownloadServiceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DownloadServiceFactory(module, contextProvider);
  }

  public static ResourceStrings provideDownloadService(AppModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.downloadService(context));
  }

  @Override
  public ResourceStrings get() {
    // Each call fetches the Context again and asks the module again; nothing is cached in this
    // factory.
    return provideDownloadService(module, contextProvider.get());
  }
}
