/*
 * Supplies a Gson from NetworkModule.provideSimpleGson, with no inputs. DefaultGsonFactory and
 * TertiaryGsonFactory produce the same type from provideDefaultGson and provideBffGson. A consumer
 * therefore gets this variant only when this factory is the one wired to it.
 */
package app.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the secondary Gson instance.
 */
public final class SecondaryGsonFactory implements Factory<Gson> {
  private final NetworkModule component;

  public SecondaryGsonFactory(NetworkModule component) {
    this.component = component;
  }

  public static SecondaryGsonFactory create(NetworkModule component) {
    return new SecondaryGsonFactory(component);
  }

  public static Gson provideInstance(NetworkModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideSimpleGson());
  }

  @Override
  public Gson get() {
    return provideInstance(component);
  }
}
