/*
 * Exposes the module's getPlaybackLimit as a Factory<Integer>. get() boxes the primitive, and
 * provide has no null check because an int cannot be null.
 */
package app.di2;

import dagger.internal.Factory;

public final class IntProviderFactory implements Factory<Integer> {
  private final VodPlayerModule module;

  public IntProviderFactory(VodPlayerModule module) {
    this.module = module;
  }

  public static IntProviderFactory create(VodPlayerModule module) {
    return new IntProviderFactory(module);
  }

  public static int provide(VodPlayerModule instance) {
    return instance.getPlaybackLimit();
  }

  @Override
  public Integer get() {
    return provide(module);
  }
}
