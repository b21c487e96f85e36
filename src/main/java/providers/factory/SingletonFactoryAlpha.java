/*
 * Stateless Dagger factory whose one shared instance is created lazily, when getInstance first
 * loads the holder class. Each get() still returns a new AlphaProduct.
 */
package providers.factory;

import dagger.internal.Factory;

public final class SingletonFactoryAlpha implements Factory<AlphaProduct> {
  private static final class SingletonHolder {

    private static final SingletonFactoryAlpha INSTANCE = new SingletonFactoryAlpha();
  }

  public static SingletonFactoryAlpha getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AlphaProduct newInstance() {
    return new AlphaProduct();
  }

  @Override
  public AlphaProduct get() {
    return newInstance();
  }
}
