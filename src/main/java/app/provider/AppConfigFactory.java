package app.provider;

import android.content.res.Resources;

import com.cylara.config.AppConfigData;
import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for AppConfigData instances.
 */
public final class AppConfigFactory implements c_2<AppConfigData> {
  private final AppModule module;

  private final a_2<Resources> resourcesProvider;

  public AppConfigFactory(AppModule module, a_2<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  public static AppConfigFactory create(AppModule module, a_2<Resources> resourcesProvider) {
    return new AppConfigFactory(module, resourcesProvider);
  }

  /**
   * Resources must already be resolvable, since the module reads strings from them immediately.
   */
  public static AppConfigData provideInstance(AppModule module, Resources resources) {
    return f_2.f(module.provideAppConfigData(resources));
  }

  @Override
  public AppConfigData get() {
    return provideInstance(module, resourcesProvider.get());
  }
}
