/*
 * Dagger factory that builds a new ChromecastPresenter on every get(), pulling ChromecastData from
 * the injected provider each time. The static provide builds one from data a caller already holds.
 */
package providers.factory;

import com.cylara.cpc.chromecast.ChromecastData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChromecastPresenterFactory implements Factory<ChromecastPresenter> {
  private final Provider<ChromecastData> dataProvider;

  public ChromecastPresenterFactory(Provider<ChromecastData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static ChromecastPresenterFactory create(Provider<ChromecastData> dataProvider) {
    return new ChromecastPresenterFactory(dataProvider);
  }

  public static ChromecastPresenter provide(ChromecastData data) {
    return new ChromecastPresenter(data);
  }

  @Override
  public ChromecastPresenter get() {
    return provide(dataProvider.get());
  }
}
