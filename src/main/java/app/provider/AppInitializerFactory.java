/*
 * Returns the AppInitializer that AppModule.provideAppInitializer takes from
 * AppInitializer.getInstance(), with no other inputs. Each get() repeats that call and throws
 * NullPointerException if it yields null.
 */
package app.provider;

import app.init.AppInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppInitializer instances.
 */
public final class AppInitializerFactory implements Factory<AppInitializer> {
  private final AppModule module;

  public AppInitializerFactory(AppModule module) {
    this.module = module;
  }

  public static AppInitializerFactory create(AppModule module) {
    return new AppInitializerFactory(module);
  }

  public static AppInitializer provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppInitializer());
  }

  @Override
  public AppInitializer get() {
    return provideInstance(module);
  }
}
