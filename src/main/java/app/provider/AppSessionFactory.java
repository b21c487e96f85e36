package app.provider;

import app.session.AppSession;
import zp.c_2;
import zp.f_2;

/**
 * Factory for AppSession instances.
 */
public final class AppSessionFactory implements c_2<AppSession> {
  private final AppModule module;

  public AppSessionFactory(AppModule module) {
    this.module = module;
  }

  public static AppSessionFactory create(AppModule module) {
    return new AppSessionFactory(module);
  }

  /**
   * Returns the AppSession singleton through the module.
   */
  public static AppSession provideInstance(AppModule module) {
    return f_2.f(module.provideAppSession());
  }

  @Override
  public AppSession get() {
    return provideInstance(module);
  }
}
