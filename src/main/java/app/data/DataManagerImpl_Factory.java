/*
 * A Dagger factory that builds DataManagerImpl from three providers. create() wraps the providers,
 * and each get() asks every provider again and passes the results to newInstance(). Nothing here
 * caches the result, so any single-instance scoping is left to the component that uses the
 * factory.
 */
package app.data;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;

import api.ApiHelper;
import app.prefs.PrefsHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for DataManagerImpl, the DataManagerImpl that AppModule.bindDataManager hands out as
 * DataManager (app.provider.DataManagerFactory).
 */
public final class DataManagerImpl_Factory implements Factory<DataManagerImpl> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<MockPageProvider> mockDataProvider;

  public DataManagerImpl_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<PrefsHelper> prefsHelperProvider, Provider<MockPageProvider> mockDataProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.mockDataProvider = mockDataProvider;
  }

  public static DataManagerImpl_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<PrefsHelper> prefsHelperProvider, Provider<MockPageProvider> mockDataProvider) {
    return new DataManagerImpl_Factory(apiHelperProvider, prefsHelperProvider, mockDataProvider);
  }

  /**
   * Static, so the component can construct DataManagerImpl directly when it already holds the
   * three dependencies, without any factory instance.
   */
  public static DataManagerImpl newInstance(ApiHelper apiHelper, PrefsHelper prefsHelper,
      MockPageProvider mockData) {
    return new DataManagerImpl(apiHelper, prefsHelper, mockData);
  }

  /**
   * Each call runs newInstance, so every get() returns a new DataManagerImpl.
   */
  @Override
  public DataManagerImpl get() {
    return newInstance(apiHelperProvider.get(), prefsHelperProvider.get(), mockDataProvider.get());
  }
}
