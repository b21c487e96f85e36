/*
 * Supplies a Gson from NetworkModule.provideBffGson, with no inputs. It differs from
 * DefaultGsonFactory and SecondaryGsonFactory only in the NetworkModule method it calls. Each
 * get() calls that method again and throws NullPointerException on null.
 */
package app.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the tertiary Gson instance.
 */
public final class TertiaryGsonFactory implements Factory<Gson> {
  private final NetworkModule component;

  public TertiaryGsonFactory(NetworkModule component) {
    this.component = component;
  }

  public static TertiaryGsonFactory create(NetworkModule component) {
    return new TertiaryGsonFactory(component);
  }

  public static Gson provideInstance(NetworkModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideBffGson());
  }

  @Override
  public Gson get() {
    return provideInstance(component);
  }
}
