/*
 * Builds a ViewAllRepository from the DataManager by calling the module's createRepository.
 * create() stores the module and a DataManager provider. Each get() reads the provider and passes
 * the result through the static provideViewAllRepository, which can also be called with a
 * DataManager already in hand.
 */
package com.cylara.commonui.components.ui.viewall;

import app.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAllFragmentModule_ProvideViewAllRepositoryFactory implements Factory<ViewAllRepository> {
  private final ViewAllFragmentModule module;

  private final Provider<DataManager> sourceProvider;

  public ViewAllFragmentModule_ProvideViewAllRepositoryFactory(ViewAllFragmentModule module,
      Provider<DataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ViewAllRepository get() {
    // The DataManager is fetched from its provider on every call; whether the same instance comes
    // back depends on that provider.
    return provideViewAllRepository(module, sourceProvider.get());
  }

  public static ViewAllFragmentModule_ProvideViewAllRepositoryFactory create(
      ViewAllFragmentModule module, Provider<DataManager> sourceProvider) {
    return new ViewAllFragmentModule_ProvideViewAllRepositoryFactory(module, sourceProvider);
  }

  public static ViewAllRepository provideViewAllRepository(ViewAllFragmentModule instance,
      DataManager dataManager) {
    // A null result from createRepository makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.createRepository(dataManager));
  }
}
