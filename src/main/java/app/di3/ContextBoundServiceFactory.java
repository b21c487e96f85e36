/*
 * Supplies a UserSettings to Dagger by handing the Context from the stored provider to
 * AppModule.contextBoundService on every get() call.
 */
package app.di3;

import android.content.Context;

import app.vod.player.UserSettings;

public final class ContextBoundServiceFactory implements dagger.internal.Factory<UserSettings> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextBoundServiceFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextBoundServiceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextBoundServiceFactory(module, contextProvider);
  }

  public static UserSettings provideContextBoundService(AppModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.contextBoundService(context));
  }

  @Override
  public UserSettings get() {
    // The Context is fetched and the module is called on each invocation, so repeated calls may
    // return different objects.
    return provideContextBoundService(module, contextProvider.get());
  }

}
