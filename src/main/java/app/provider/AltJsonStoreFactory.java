package app.provider;

import app.storage.JsonStore;
import com.google.gson.Gson;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for the alternate JsonStore instance from the provider component.
 * Provides Gson dependency to the store.
 */
public final class AltJsonStoreFactory implements c_2<JsonStore> {
  private final ProviderComponent component;

  private final a_2<Gson> gsonProvider;

  public AltJsonStoreFactory(ProviderComponent component, a_2<Gson> gsonProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
  }

  public static AltJsonStoreFactory create(ProviderComponent component, a_2<Gson> gsonProvider) {
    return new AltJsonStoreFactory(component, gsonProvider);
  }

  /**
   * Calls jsonStoreAlt, not jsonStore, so the result is separate from the store built by
   * JsonStoreFactory even when given the same Gson.
   */
  public static JsonStore provideInstance(ProviderComponent component, Gson gson) {
    return f_2.f(component.jsonStoreAlt(gson));
  }

  @Override
  public JsonStore get() {
    return provideInstance(component, gsonProvider.get());
  }
}
