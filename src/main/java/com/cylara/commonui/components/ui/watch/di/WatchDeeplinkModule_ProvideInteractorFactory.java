/*
 * Supplies a WatchDeeplinkInteractor by passing a DataManager to the module's createInteractor.
 * create() and the constructor only store the module and the DataManager provider. Each get()
 * reads the provider and delegates to the static provideInteractor. That method is the single
 * point where the module is called, so get() and any direct caller of provideInteractor run the
 * same null check.
 */
package com.cylara.commonui.components.ui.watch.di;

import app.data.DataManager;

import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchDeeplinkModule_ProvideInteractorFactory implements Factory<WatchDeeplinkInteractor> {
  private final WatchDeeplinkModule module;

  private final Provider<DataManager> sourceProvider;

  public WatchDeeplinkModule_ProvideInteractorFactory(WatchDeeplinkModule module,
      Provider<DataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WatchDeeplinkInteractor get() {
    // The DataManager provider is consulted on every get(), not once at construction.
    return provideInteractor(module, sourceProvider.get());
  }

  public static WatchDeeplinkModule_ProvideInteractorFactory create(WatchDeeplinkModule module,
      Provider<DataManager> sourceProvider) {
    return new WatchDeeplinkModule_ProvideInteractorFactory(module, sourceProvider);
  }

  public static WatchDeeplinkInteractor provideInteractor(WatchDeeplinkModule instance,
      DataManager dataManager) {
    // checkNotNullFromProvides turns a null from createInteractor into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(dataManager));
  }
}
