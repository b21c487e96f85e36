package app.provider;

import com.cylara.cloudpathwrapper.AppComponent;
import zp.c_2;
import zp.f_2;

/**
 * Factory for AppComponent instances.
 */
public final class CloudPathFactory implements c_2<AppComponent> {
  private final AppModule module;

  public CloudPathFactory(AppModule module) {
    this.module = module;
  }

  public static CloudPathFactory create(AppModule module) {
    return new CloudPathFactory(module);
  }

  /**
   * Goes through the module, which returns the AppComponent singleton.
   */
  public static AppComponent provideInstance(AppModule module) {
    return f_2.f(module.provideCloudPathWrapper());
  }

  @Override
  public AppComponent get() {
    return provideInstance(module);
  }
}
