package app.provider;

import app.items.ItemStore;
import app.items.ItemStoreImpl;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for ItemStore instances from the provider component,
 * built from an ItemStoreImpl.
 */
public final class ItemStoreFactory implements c_2<ItemStore> {
  private final ProviderComponent component;

  private final a_2<ItemStoreImpl> itemStoreImplProvider;

  public ItemStoreFactory(ProviderComponent component, a_2<ItemStoreImpl> itemStoreImplProvider) {
    this.component = component;
    this.itemStoreImplProvider = itemStoreImplProvider;
  }

  public static ItemStoreFactory create(ProviderComponent component,
      a_2<ItemStoreImpl> itemStoreImplProvider) {
    return new ItemStoreFactory(component, itemStoreImplProvider);
  }

  /**
   * The component wraps or adapts the given implementation; this factory adds nothing.
   */
  public static ItemStore provideInstance(ProviderComponent component, ItemStoreImpl itemStoreImpl) {
    return f_2.f(component.itemStore(itemStoreImpl));
  }

  @Override
  public ItemStore get() {
    return provideInstance(component, itemStoreImplProvider.get());
  }
}
