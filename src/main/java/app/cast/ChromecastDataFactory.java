package app.cast;

import com.cylara.cpc.chromecast.ChromecastData;

import zp.c_2;
import zp.f_2;

public final class ChromecastDataFactory implements c_2<ChromecastData> {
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

  /**
   * provide is static so callers holding a CastModule can build the data without a factory
   * instance.
   */
  public static ChromecastData provide(CastModule module) {
    return f_2.f(module.provideChromecastData());
  }
}
