package app.provider;

import app.data.DataManager;
import app.data.DataManagerImpl;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for DataManager instances.
 */
public final class DataManagerFactory implements c_2<DataManager> {
  private final AppModule module;

  private final a_2<DataManagerImpl> dataManagerImplProvider;

  public DataManagerFactory(AppModule module, a_2<DataManagerImpl> dataManagerImplProvider) {
    this.module = module;
    this.dataManagerImplProvider = dataManagerImplProvider;
  }

  public static DataManagerFactory create(AppModule module,
      a_2<DataManagerImpl> dataManagerImplProvider) {
    return new DataManagerFactory(module, dataManagerImplProvider);
  }

  /**
   * Returns the given implementation unchanged, typed as the interface.
   */
  public static DataManager provideInstance(AppModule module,
      DataManagerImpl dataManagerImpl) {
    return f_2.f(module.bindDataManager(dataManagerImpl));
  }

  @Override
  public DataManager get() {
    return provideInstance(module, dataManagerImplProvider.get());
  }
}
