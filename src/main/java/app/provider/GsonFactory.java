/*
 * Provides the Gson built by NetworkModule.provideExclusionGson, whose serialization can skip
 * @SkipSerialization fields depending on an EnvConfig flag; each get() builds a new instance.
 */
package app.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExclusionGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
