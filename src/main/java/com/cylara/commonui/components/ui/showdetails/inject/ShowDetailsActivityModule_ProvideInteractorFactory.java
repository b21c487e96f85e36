package com.cylara.commonui.components.ui.showdetails.inject;

import app.data.DataManager;

import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;

import kr.a_2;

import service.InteractorService;

import zp.c_2;
import zp.f_2;

/**
 * Factory for the interactor. Each get() pulls fresh values from all three providers.
 */
public final class ShowDetailsActivityModule_ProvideInteractorFactory implements c_2<ShowDetailsInteractor> {
  private final ShowDetailsActivityModule module;

  private final a_2<DataManager> dependencyProvider;

  private final a_2<InteractorService> sourceProvider;

  private final a_2<String> urlAliasProvider;

  public ShowDetailsActivityModule_ProvideInteractorFactory(ShowDetailsActivityModule module,
      a_2<DataManager> dependencyProvider, a_2<InteractorService> sourceProvider,
      a_2<String> urlAliasProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.sourceProvider = sourceProvider;
    this.urlAliasProvider = urlAliasProvider;
  }

  @Override
  public ShowDetailsInteractor get() {
    // The providers are read in the same order as the provideInteractor parameters: data manager,
    // source, then url alias.
    return provideInstance(module, dependencyProvider.get(), sourceProvider.get(), urlAliasProvider.get());
  }

  public static ShowDetailsActivityModule_ProvideInteractorFactory create(
      ShowDetailsActivityModule module, a_2<DataManager> dependencyProvider,
      a_2<InteractorService> sourceProvider, a_2<String> urlAliasProvider) {
    return new ShowDetailsActivityModule_ProvideInteractorFactory(module, dependencyProvider, sourceProvider, urlAliasProvider);
  }

  /**
   * Static entry point so the instance can be built from values already resolved, without any
   * providers.
   */
  public static ShowDetailsInteractor provideInstance(ShowDetailsActivityModule module,
      DataManager dependency, InteractorService source, String urlAlias) {
    return f_2.f(module.provideInteractor(dependency, source, urlAlias));
  }
}
