package app.di3;

import android.content.Context;

import app.vod.player.ProfileState;

/**
 * Supplies a ProfileState from AppModule.playerService, resolving the Context lazily on each
 * get().
 */
public final class PlayerServiceFactory implements zp.c_2<ProfileState> {
  private final AppModule module;

  private final kr.a_2<Context> contextProvider;

  public PlayerServiceFactory(AppModule module, kr.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PlayerServiceFactory create(AppModule module,
      kr.a_2<Context> contextProvider) {
    return new PlayerServiceFactory(module, contextProvider);
  }

  public static ProfileState providePlayerService(AppModule instance, Context context) {
    // The module's result passes through zp.f_2.f before it is returned.
    return zp.f_2.f(instance.playerService(context));
  }

  @Override
  public ProfileState get() {
    return providePlayerService(module, contextProvider.get());
  }
}
