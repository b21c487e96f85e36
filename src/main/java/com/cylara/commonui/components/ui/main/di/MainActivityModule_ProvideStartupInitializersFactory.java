/*
 * Resolves StartupInitializers by taking a StartupInitializersImpl from its provider and passing
 * it through MainActivityModule.provideStartupInitializers, which returns it unchanged. Whether
 * repeated get calls share one instance therefore depends only on the provider behind
 * startupInitializersProvider, not on this factory.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupInitializersImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that binds StartupInitializersImpl to StartupInitializers through the module.
 */
public final class MainActivityModule_ProvideStartupInitializersFactory implements Factory<StartupInitializers> {
  private final MainActivityModule module;

  private final Provider<StartupInitializersImpl> startupInitializersProvider;

  public MainActivityModule_ProvideStartupInitializersFactory(MainActivityModule module, Provider<StartupInitializersImpl> startupInitializersProvider) {
    this.module = module;
    this.startupInitializersProvider = startupInitializersProvider;
  }

  public static MainActivityModule_ProvideStartupInitializersFactory create(MainActivityModule module, Provider<StartupInitializersImpl> startupInitializersProvider) {
    return new MainActivityModule_ProvideStartupInitializersFactory(module, startupInitializersProvider);
  }

  public static StartupInitializers proxyProvideStartupInitializers(MainActivityModule instance, StartupInitializersImpl startupInitializers) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartupInitializers(startupInitializers));
  }

  @Override
  public StartupInitializers get() {
    // The provider is asked on every get. A null from the module method throws
    // NullPointerException.
    return proxyProvideStartupInitializers(module, startupInitializersProvider.get());
  }
}
