/*
 * Supplies a Gson from NetworkModule.provideDefaultGson, with no inputs. It is one of three Gson
 * factories in this package, each calling a different NetworkModule method, so the Gson a consumer
 * receives depends on which factory is wired to it.
 */
package app.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the default Gson instance.
 */
public final class DefaultGsonFactory implements Factory<Gson> {
  private final NetworkModule component;

  public DefaultGsonFactory(NetworkModule component) {
    this.component = component;
  }

  public static DefaultGsonFactory create(NetworkModule component) {
    return new DefaultGsonFactory(component);
  }

  public static Gson provideInstance(NetworkModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideDefaultGson());
  }

  @Override
  public Gson get() {
    return provideInstance(component);
  }
}
