package app.provider;

import com.google.gson.Gson;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the secondary Gson instance.
 */
public final class SecondaryGsonFactory implements c_2<Gson> {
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
    return f_2.f(component.secondaryGson());
  }

  @Override
  public Gson get() {
    return provideInstance(component);
  }
}
