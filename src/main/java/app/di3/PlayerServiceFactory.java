/*
 * Supplies a ProfileState to Dagger by passing a Context to AppModule.playerService;
 * PlaybackFactory takes this type through its queueProvider.
 */
package app.di3;

import android.content.Context;

import app.vod.player.ProfileState;

public final class PlayerServiceFactory implements dagger.internal.Factory<ProfileState> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PlayerServiceFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PlayerServiceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PlayerServiceFactory(module, contextProvider);
  }

  public static ProfileState providePlayerService(AppModule instance, Context context) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.playerService(context));
  }

  @Override
  public ProfileState get() {
    // Fetches the Context and calls the module on every call, keeping no instance.
    return providePlayerService(module, contextProvider.get());
  }
}
