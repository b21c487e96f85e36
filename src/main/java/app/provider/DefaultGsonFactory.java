package app.provider;

import com.google.gson.Gson;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the default Gson instance.
 */
public final class DefaultGsonFactory implements c_2<Gson> {
  private final ProviderComponent component;

  public DefaultGsonFactory(ProviderComponent component) {
    this.component = component;
  }

  public static DefaultGsonFactory create(ProviderComponent component) {
    return new DefaultGsonFactory(component);
  }

  /**
   * Each call asks the component again, so this factory itself keeps no instance; any sharing of
   * one Gson depends on what defaultGson returns.
   */
  public static Gson provideInstance(ProviderComponent component) {
    return f_2.f(component.defaultGson());
  }

  @Override
  public Gson get() {
    return provideInstance(component);
  }
}
