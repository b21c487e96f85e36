/*
 * Dagger factory for ChromecastData. get and the static provide both obtain it from
 * CastModule.provideChromecastData, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package app.cast;

import com.cylara.cpc.chromecast.ChromecastData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastDataFactory implements Factory<ChromecastData> {
  private final CastModule module;

  public ChromecastDataFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public ChromecastData get() {
    return provide(module);
  }

  public static ChromecastDataFactory create(CastModule module) {
    return new ChromecastDataFactory(module);
  }

  public static ChromecastData provide(CastModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideChromecastData());
  }
}
