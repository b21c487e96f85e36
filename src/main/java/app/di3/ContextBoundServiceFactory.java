package app.di3;

import android.content.Context;

import app.vod.player.UserSettings;

/**
 * Supplies UserSettings from AppModule.contextBoundService, resolving the Context through its
 * provider on each get().
 */
public final class ContextBoundServiceFactory implements zp.c_2<UserSettings> {
  private final AppModule module;

  private final kr.a_2<Context> contextProvider;

  public ContextBoundServiceFactory(AppModule module, kr.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextBoundServiceFactory create(AppModule module,
      kr.a_2<Context> contextProvider) {
    return new ContextBoundServiceFactory(module, contextProvider);
  }

  public static UserSettings provideContextBoundService(AppModule instance, Context context) {
    // The module's result passes through zp.f_2.f before it is returned.
    return zp.f_2.f(instance.contextBoundService(context));
  }

  @Override
  public UserSettings get() {
    return provideContextBoundService(module, contextProvider.get());
  }

}
