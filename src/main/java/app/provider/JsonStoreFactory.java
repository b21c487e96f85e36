/*
 * Hands a Gson, resolved on each get(), to ProviderComponent.jsonStore. AltJsonStoreFactory has
 * the same shape but calls jsonStoreAlt instead. The two therefore yield JsonStore objects from
 * different component methods even when given the same Gson.
 */
package app.provider;

import app.storage.JsonStore;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for JsonStore instances from the provider component.
 * Provides Gson dependency to JsonStore.
 */
public final class JsonStoreFactory implements Factory<JsonStore> {
  private final ProviderComponent component;

  /**
   * Any of the Gson factories here can back this provider; that choice decides which Gson the
   * store receives.
   */
  private final Provider<Gson> gsonProvider;

  public JsonStoreFactory(ProviderComponent component, Provider<Gson> gsonProvider) {
    this.component = component;
    this.gsonProvider = gsonProvider;
  }

  public static JsonStoreFactory create(ProviderComponent component, Provider<Gson> gsonProvider) {
    return new JsonStoreFactory(component, gsonProvider);
  }

  public static JsonStore provideInstance(ProviderComponent component, Gson gson) {
    return Preconditions.checkNotNullFromProvides(component.jsonStore(gson));
  }

  @Override
  public JsonStore get() {
    return provideInstance(component, gsonProvider.get());
  }
}
