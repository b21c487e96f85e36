package app.provider;

import app.storage.JsonStore;
import com.google.gson.Gson;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for JsonStore instances from the provider component.
 * Provides Gson dependency to JsonStore.
 */
public final class JsonStoreFactory implements c_2<JsonStore> {
  private final ProviderComponent component;

  private final a_2<Gson> gsonProvider;

  public JsonStoreFactory(ProviderComponent component, a_2<Gson> gsonProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
  }

  public static JsonStoreFactory create(ProviderComponent component, a_2<Gson> gsonProvider) {
    return new JsonStoreFactory(component, gsonProvider);
  }

  /**
   * The Gson given here decides how the store serializes; which Gson that is depends on the
   * provider wired in.
   */
  public static JsonStore provideInstance(ProviderComponent component, Gson gson) {
    return f_2.f(component.jsonStore(gson));
  }

  @Override
  public JsonStore get() {
    return provideInstance(component, gsonProvider.get());
  }
}
