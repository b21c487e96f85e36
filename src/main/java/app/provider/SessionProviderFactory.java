package app.provider;

import app.session.SessionProvider;
import zp.c_2;
import zp.f_2;

/**
 * Factory for SessionProvider instances.
 */
public final class SessionProviderFactory implements c_2<SessionProvider> {
  private final AppModule module;

  public SessionProviderFactory(AppModule module) {
    this.module = module;
  }

  public static SessionProviderFactory create(AppModule module) {
    return new SessionProviderFactory(module);
  }

  /**
   * Returns the SessionProvider singleton through the module.
   */
  public static SessionProvider provideInstance(AppModule module) {
    return f_2.f(module.provideSessionProvider());
  }

  @Override
  public SessionProvider get() {
    return provideInstance(module);
  }
}
