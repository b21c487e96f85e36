/*
 * Dagger factory for SessionConfig. get and the static provide take it from
 * VodPlayerModule.provideVodTimeFormatter, and checkNotNullFromProvides throws if that returns
 * null.
 */
package app.di2;

import app.vod.player.SessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionConfigFactory implements Factory<SessionConfig> {
  private final VodPlayerModule module;

  public SessionConfigFactory(VodPlayerModule module) {
    this.module = module;
  }

  @Override
  public SessionConfig get() {
    return provide(module);
  }

  public static SessionConfigFactory create(VodPlayerModule module) {
    return new SessionConfigFactory(module);
  }

  public static SessionConfig provide(VodPlayerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVodTimeFormatter());
  }
}
