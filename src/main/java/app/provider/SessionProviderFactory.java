/*
 * Supplies SessionProvider through AppModule.provideSessionProvider, which returns
 * SessionProvider.getInstance(). Every get() repeats that call, and a null result throws
 * NullPointerException rather than being handed on.
 */
package app.provider;

import app.session.SessionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SessionProvider instances.
 */
public final class SessionProviderFactory implements Factory<SessionProvider> {
  private final AppModule module;

  public SessionProviderFactory(AppModule module) {
    this.module = module;
  }

  public static SessionProviderFactory create(AppModule module) {
    return new SessionProviderFactory(module);
  }

  public static SessionProvider provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionProvider());
  }

  @Override
  public SessionProvider get() {
    return provideInstance(module);
  }
}
