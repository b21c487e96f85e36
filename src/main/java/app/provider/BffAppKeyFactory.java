/*
 * Provides the BFF app key string by calling NetworkModule.getBffAppKey on every get(), and turns
 * a null result into a NullPointerException through checkNotNullFromProvides.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BffAppKeyFactory implements Factory<String> {
  private final NetworkModule module;

  public BffAppKeyFactory(NetworkModule module) {
    this.module = module;
  }

  public static BffAppKeyFactory create(NetworkModule module) {
    return new BffAppKeyFactory(module);
  }

  public static String provideBffAppKey(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBffAppKey());
  }

  @Override
  public String get() {
    return provideBffAppKey(module);
  }
}
