package app.provider;

import app.init.AppInitializer;
import zp.c_2;
import zp.f_2;

/**
 * Factory for AppInitializer instances.
 */
public final class AppInitializerFactory implements c_2<AppInitializer> {
  private final AppModule module;

  public AppInitializerFactory(AppModule module) {
    this.module = module;
  }

  public static AppInitializerFactory create(AppModule module) {
    return new AppInitializerFactory(module);
  }

  /**
   * Returns the AppInitializer singleton through the module.
   */
  public static AppInitializer provideInstance(AppModule module) {
    return f_2.f(module.provideAppInitializer());
  }

  @Override
  public AppInitializer get() {
    return provideInstance(module);
  }
}
