package com.cylara.commonui.components.ui.viewall;

import app.data.DataManager;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds a ViewAllRepository by passing the DataManager from sourceProvider to the module's
 * createRepository.
 */
public final class ViewAllFragmentModule_ProvideViewAllRepositoryFactory implements c_2<ViewAllRepository> {
  private final ViewAllFragmentModule module;

  private final a_2<DataManager> sourceProvider;

  public ViewAllFragmentModule_ProvideViewAllRepositoryFactory(ViewAllFragmentModule module,
      a_2<DataManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ViewAllRepository get() {
    // sourceProvider is read on each call, and createRepository runs again each time.
    return provideViewAllRepository(module, sourceProvider.get());
  }

  public static ViewAllFragmentModule_ProvideViewAllRepositoryFactory create(
      ViewAllFragmentModule module, a_2<DataManager> sourceProvider) {
    return new ViewAllFragmentModule_ProvideViewAllRepositoryFactory(module, sourceProvider);
  }

  /**
   * Static entry point, so callers holding a DataManager can skip the provider.
   */
  public static ViewAllRepository provideViewAllRepository(ViewAllFragmentModule instance,
      DataManager dataManager) {
    return f_2.f(instance.createRepository(dataManager));
  }
}
