/*
 * Dagger factory for the AlgoliaSearcher used as the search repository. On each get it reads a
 * Context from the provider and passes it to the module's createRepository, which builds a new
 * searcher. If the module returns null, checkNotNull throws NullPointerException.
 */
package com.cylara.commonui.components.ui.search.di;

import android.content.Context;

import javax.inject.Provider;

import app.data2.AlgoliaSearcher;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SearchFragmentModule_ProvideSearchRepositoryFactory implements Factory<AlgoliaSearcher> {
  private final SearchFragmentModule module;

  private final Provider<Context> contextProvider;

  public SearchFragmentModule_ProvideSearchRepositoryFactory(SearchFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlgoliaSearcher get() {
    // The Context is read at get time, so the factory holds only the provider.
    return provideSearchRepository(module, contextProvider.get());
  }

  public static SearchFragmentModule_ProvideSearchRepositoryFactory create(SearchFragmentModule module,
      Provider<Context> contextProvider) {
    return new SearchFragmentModule_ProvideSearchRepositoryFactory(module, contextProvider);
  }

  public static AlgoliaSearcher provideSearchRepository(SearchFragmentModule instance,
      Context context) {
    return checkNotNull(instance.createRepository(context));
  }
}
