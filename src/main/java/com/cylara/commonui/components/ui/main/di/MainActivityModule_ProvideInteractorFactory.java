/*
 * Builds a MainInteractor for Dagger from two injected providers, one for DataManager and one for
 * InteractorService. get() resolves both and passes them to the module's provideInteractor. The
 * static create method builds the factory, and proxyProvideInteractor runs the module step
 * directly.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.commonui.components.ui.main.interactor.MainInteractor;
import app.data.DataManager;
import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideInteractorFactory implements Factory<MainInteractor> {
  private final MainActivityModule module;

  private final Provider<DataManager> dataProvider;

  private final Provider<InteractorService> rxProvider;

  public MainActivityModule_ProvideInteractorFactory(MainActivityModule module,
      Provider<DataManager> dataProvider, Provider<InteractorService> rxProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.rxProvider = rxProvider;
  }

  public static MainActivityModule_ProvideInteractorFactory create(MainActivityModule module,
      Provider<DataManager> dataProvider, Provider<InteractorService> rxProvider) {
    return new MainActivityModule_ProvideInteractorFactory(module, dataProvider, rxProvider);
  }

  public static MainInteractor proxyProvideInteractor(MainActivityModule instance,
      DataManager data, InteractorService rx) {
    // provideInteractor must not return null; checkNotNullFromProvides throws a
    // NullPointerException if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(data, rx));
  }

  @Override
  public MainInteractor get() {
    // Java evaluates arguments left to right, so dataProvider.get() runs before rxProvider.get(),
    // and both run anew on each request.
    return proxyProvideInteractor(module, dataProvider.get(), rxProvider.get());
  }
}
