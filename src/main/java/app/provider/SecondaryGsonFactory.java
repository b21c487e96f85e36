package app.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the secondary Gson instance.
 */
public final class SecondaryGsonFactory implements Factory<Gson> {
  private final ProviderComponent component;

  public SecondaryGsonFactory(ProviderComponent component) {
    this.component = component;
  }

  public static SecondaryGsonFactory create(ProviderComponent component) {
    return new SecondaryGsonFactory(component);
  }

  /**
   * Distinct from the default Gson only by the component method called; the two must not be
   * swapped.
   */
  public static Gson provideInstance(ProviderComponent component) {
    return Preconditions.checkNotNullFromProvides(component.secondaryGson());
  }

  @Override
  public Gson get() {
    return provideInstance(component);
  }
}
