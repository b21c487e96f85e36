/*
 * Supplies the AppComponent that AppModule.provideCloudPathWrapper reads from
 * AppComponent.getInstance(). No dependency providers are involved. Each get() repeats the lookup
 * and throws NullPointerException if it returns null.
 */
package app.provider;

import com.cylara.cloudpathwrapper.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppComponent instances.
 */
public final class CloudPathFactory implements Factory<AppComponent> {
  private final AppModule module;

  public CloudPathFactory(AppModule module) {
    this.module = module;
  }

  public static CloudPathFactory create(AppModule module) {
    return new CloudPathFactory(module);
  }

  public static AppComponent provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCloudPathWrapper());
  }

  @Override
  public AppComponent get() {
    return provideInstance(module);
  }
}
