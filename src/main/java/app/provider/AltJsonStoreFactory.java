/*
 * Supplies a JsonStore by handing a Gson to ProviderComponent.jsonStoreAlt, never to jsonStore as
 * JsonStoreFactory does. Each get() first asks the Gson provider, then calls the component, and a
 * null store is rejected with a NullPointerException instead of being returned.
 */
package app.provider;

import app.storage.JsonStore;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the alternate JsonStore instance from the provider component.
 * Provides Gson dependency to the store.
 */
public final class AltJsonStoreFactory implements Factory<JsonStore> {
  private final ProviderComponent component;

  /**
   * Queried again on every get(), so the store is built from whatever Gson this provider returns
   * at that moment.
   */
  private final Provider<Gson> gsonProvider;

  public AltJsonStoreFactory(ProviderComponent component, Provider<Gson> gsonProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
  }

  public static AltJsonStoreFactory create(ProviderComponent component, Provider<Gson> gsonProvider) {
    return new AltJsonStoreFactory(component, gsonProvider);
  }

  /**
   * Usable without a factory instance when the Gson is already at hand.
   */
  public static JsonStore provideInstance(ProviderComponent component, Gson gson) {
    return Preconditions.checkNotNullFromProvides(component.jsonStoreAlt(gson));
  }

  @Override
  public JsonStore get() {
    return provideInstance(component, gsonProvider.get());
  }
}
