package com.cylara.commonui.components.ui.viewall;

import kr.a_2;

import zp.c_2;
import zp.f_2;

/**
 * Builds a ViewAllVM from the module and a ViewAllRepository taken from repositoryProvider.
 */
public final class ViewAllFragmentModule_ProvideViewAllVMFactory implements c_2<ViewAllVM> {
  private final ViewAllFragmentModule module;

  private final a_2<ViewAllRepository> repositoryProvider;

  public ViewAllFragmentModule_ProvideViewAllVMFactory(ViewAllFragmentModule module,
      a_2<ViewAllRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewAllVM get() {
    // The repository is fetched before createViewModel runs, so its construction always comes
    // first.
    return provideViewAllVM(module, repositoryProvider.get());
  }

  public static ViewAllFragmentModule_ProvideViewAllVMFactory create(
      ViewAllFragmentModule module, a_2<ViewAllRepository> repositoryProvider) {
    return new ViewAllFragmentModule_ProvideViewAllVMFactory(module, repositoryProvider);
  }

  /**
   * Static form that takes an already built repository.
   */
  public static ViewAllVM provideViewAllVM(ViewAllFragmentModule instance,
      ViewAllRepository repository) {
    return f_2.f(instance.createViewModel(repository));
  }
}
