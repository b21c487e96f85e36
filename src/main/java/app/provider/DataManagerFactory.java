/*
 * Exposes a DataManagerImpl as DataManager. Each get() takes an implementation from its provider
 * and routes it through AppModule.bindDataManager, which returns it unchanged. A null result is
 * rejected with NullPointerException.
 */
package app.provider;

import app.data.DataManager;
import app.data.DataManagerImpl;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DataManager instances.
 */
public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Sole source of the object handed out; whether get() returns one shared instance or a new one
   * each time depends entirely on this provider.
   */
  private final Provider<DataManagerImpl> dataManagerImplProvider;

  public DataManagerFactory(AppModule module, Provider<DataManagerImpl> dataManagerImplProvider) {
    this.module = module;
    this.dataManagerImplProvider = dataManagerImplProvider;
  }

  public static DataManagerFactory create(AppModule module,
      Provider<DataManagerImpl> dataManagerImplProvider) {
    return new DataManagerFactory(module, dataManagerImplProvider);
  }

  public static DataManager provideInstance(AppModule module,
      DataManagerImpl dataManagerImpl) {
    return Preconditions.checkNotNullFromProvides(module.bindDataManager(dataManagerImpl));
  }

  @Override
  public DataManager get() {
    return provideInstance(module, dataManagerImplProvider.get());
  }
}
