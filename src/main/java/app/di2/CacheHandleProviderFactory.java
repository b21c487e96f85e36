/*
 * Produces a PlaybackLifecycle from the module's provideVodPlayerListener, feeding it a
 * SessionManager2 taken from the provider on each get(); SessionManagerProviderFactory yields that
 * same type.
 */
package app.di2;

import javax.inject.Provider;
import app.vod.player.PlaybackLifecycle;
import app.vod.player.SessionManager2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheHandleProviderFactory implements Factory<PlaybackLifecycle> {
  private final VodPlayerModule module;

  private final Provider<SessionManager2> sessionManagerProvider;

  public CacheHandleProviderFactory(VodPlayerModule module,
      Provider<SessionManager2> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CacheHandleProviderFactory create(VodPlayerModule module,
      Provider<SessionManager2> sessionManagerProvider) {
    return new CacheHandleProviderFactory(module, sessionManagerProvider);
  }

  public static PlaybackLifecycle provide(VodPlayerModule instance,
      SessionManager2 sessionManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVodPlayerListener(sessionManager));
  }

  @Override
  public PlaybackLifecycle get() {
    return provide(module, sessionManagerProvider.get());
  }
}
