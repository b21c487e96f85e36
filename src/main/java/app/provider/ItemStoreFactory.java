/*
 * get() pulls an ItemStoreImpl from its provider at call time and hands it to
 * ProviderComponent.itemStore. The factory keeps no instance, so sharing depends on that provider
 * and on itemStore.
 */
package app.provider;

import app.items.ItemStore;
import app.items.ItemStoreImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ItemStore instances from the provider component,
 * built from an ItemStoreImpl.
 */
public final class ItemStoreFactory implements Factory<ItemStore> {
  private final ProviderComponent component;

  private final Provider<ItemStoreImpl> itemStoreImplProvider;

  public ItemStoreFactory(ProviderComponent component, Provider<ItemStoreImpl> itemStoreImplProvider) {
    this.component = component;
    this.itemStoreImplProvider = itemStoreImplProvider;
  }

  public static ItemStoreFactory create(ProviderComponent component,
      Provider<ItemStoreImpl> itemStoreImplProvider) {
    return new ItemStoreFactory(component, itemStoreImplProvider);
  }

  /**
   * Static entry for callers that already hold an ItemStoreImpl; a null from itemStore throws
   * NullPointerException.
   */
  public static ItemStore provideInstance(ProviderComponent component, ItemStoreImpl itemStoreImpl) {
    return Preconditions.checkNotNullFromProvides(component.itemStore(itemStoreImpl));
  }

  @Override
  public ItemStore get() {
    return provideInstance(component, itemStoreImplProvider.get());
  }
}
