/*
 * Stateless Dagger factory whose one shared instance is created when getInstance first loads the
 * holder class. Every get() returns a new BetaProduct.
 */
package providers.factory;

import dagger.internal.Factory;

public final class SingletonFactoryBeta implements Factory<BetaProduct> {
  private static final class SingletonHolder {

    private static final SingletonFactoryBeta INSTANCE = new SingletonFactoryBeta();
  }

  public static SingletonFactoryBeta getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BetaProduct newInstance() {
    return new BetaProduct();
  }

  @Override
  public BetaProduct get() {
    return newInstance();
  }
}
