/*
 * Supplies the AppSession returned by AppModule.provideAppSession, which calls
 * AppSession.getInstance(). It takes no dependency providers. Each get() repeats that lookup and
 * turns a null into a NullPointerException.
 */
package app.provider;

import app.session.AppSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppSession instances.
 */
public final class AppSessionFactory implements Factory<AppSession> {
  private final AppModule module;

  public AppSessionFactory(AppModule module) {
    this.module = module;
  }

  public static AppSessionFactory create(AppModule module) {
    return new AppSessionFactory(module);
  }

  public static AppSession provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppSession());
  }

  @Override
  public AppSession get() {
    return provideInstance(module);
  }
}
