/*
 * Supplies a ShowsInteractor on demand. get() resolves the DataManager and the InteractorService
 * from their providers, then passes both, through the static provideInteractor, to
 * ShowsFragmentModule.createInteractor, which builds a ShowsInteractorImpl.
 * Preconditions.checkNotNullFromProvides guards against a null result. The static methods allow
 * the factory, or the interactor, to be created without an existing factory instance.
 */
package com.cylara.commonui.components.ui.allshows.di;

import app.data.DataManager;

import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.InteractorService;

public final class ShowsFragmentModule_ProvideInteractorFactory implements Factory<ShowsInteractor> {
  private final ShowsFragmentModule module;

  private final Provider<DataManager> repositoryProvider;

  private final Provider<InteractorService> configProvider;

  public ShowsFragmentModule_ProvideInteractorFactory(ShowsFragmentModule module,
      Provider<DataManager> repositoryProvider, Provider<InteractorService> configProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ShowsInteractor get() {
    // The repository provider is called before the config provider, following argument evaluation
    // order. Each get() yields a new interactor.
    return provideInteractor(module, repositoryProvider.get(), configProvider.get());
  }

  public static ShowsFragmentModule_ProvideInteractorFactory create(ShowsFragmentModule module,
      Provider<DataManager> repositoryProvider, Provider<InteractorService> configProvider) {
    return new ShowsFragmentModule_ProvideInteractorFactory(module, repositoryProvider, configProvider);
  }

  public static ShowsInteractor provideInteractor(ShowsFragmentModule instance,
      DataManager repository, InteractorService config) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(repository, config));
  }
}
