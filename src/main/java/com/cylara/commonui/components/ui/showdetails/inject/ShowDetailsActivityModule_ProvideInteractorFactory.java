/*
 * Dagger Factory for ShowDetailsInteractor: on each get it pulls a DataManager, an
 * InteractorService and a URL alias from its three providers and passes them to provideInteractor
 * on the module. The static provideInstance takes ready values instead of providers, and either
 * path puts the result through a non-null check.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import app.data.DataManager;

import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;

import javax.inject.Provider;

import service.InteractorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailsActivityModule_ProvideInteractorFactory implements Factory<ShowDetailsInteractor> {
  private final ShowDetailsActivityModule module;

  /**
   * Despite its name, this provider supplies the DataManager argument.
   */
  private final Provider<DataManager> dependencyProvider;

  private final Provider<InteractorService> sourceProvider;

  private final Provider<String> urlAliasProvider;

  public ShowDetailsActivityModule_ProvideInteractorFactory(ShowDetailsActivityModule module,
      Provider<DataManager> dependencyProvider, Provider<InteractorService> sourceProvider,
      Provider<String> urlAliasProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.sourceProvider = sourceProvider;
    this.urlAliasProvider = urlAliasProvider;
  }

  @Override
  public ShowDetailsInteractor get() {
    // The providers are read at each get and not in the constructor, so each call receives
    // whatever they return at that moment, in the order DataManager, InteractorService, URL alias.
    return provideInstance(module, dependencyProvider.get(), sourceProvider.get(), urlAliasProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideInteractorFactory create(
      ShowDetailsActivityModule module, Provider<DataManager> dependencyProvider,
      Provider<InteractorService> sourceProvider, Provider<String> urlAliasProvider) {
    return new ShowDetailsActivityModule_ProvideInteractorFactory(module, dependencyProvider, sourceProvider, urlAliasProvider);
  }

  public static ShowDetailsInteractor provideInstance(ShowDetailsActivityModule module,
      DataManager dependency, InteractorService source, String urlAlias) {
    // checkNotNullFromProvides throws if provideInteractor returns null rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(dependency, source, urlAlias));
  }
}
