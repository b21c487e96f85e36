/*
 * Reads Resources from a Context through AppModule.provideResources, which calls
 * context.getResources(), with the Context resolved on each get(). AppConfigFactory takes a
 * Provider<Resources>, so Resources from here can feed the string lookups in
 * AppModule.provideAppConfigData.
 */
package app.provider;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Android Resources instances.
 */
public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  public static Resources provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideResources(context));
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider.get());
  }
}
