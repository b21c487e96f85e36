/*
 * Stateless Dagger factory shared through a lazily loaded holder class; the instance appears on
 * the first getInstance. Each get() builds a new GammaProduct.
 */
package providers.factory;

import dagger.internal.Factory;

public final class SingletonFactoryGamma implements Factory<GammaProduct> {
  private static final class SingletonHolder {

    private static final SingletonFactoryGamma INSTANCE = new SingletonFactoryGamma();
  }

  public static SingletonFactoryGamma getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static GammaProduct newInstance() {
    return new GammaProduct();
  }

  @Override
  public GammaProduct get() {
    return newInstance();
  }
}
