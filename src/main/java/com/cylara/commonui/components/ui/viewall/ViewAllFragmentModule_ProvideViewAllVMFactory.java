/*
 * Produces the ViewAllVM by giving a ViewAllRepository to the module's createViewModel. The
 * repository comes through a Provider, so it is resolved on each get() call. The static
 * provideViewAllVM does the same work for a caller that already has a repository.
 */
package com.cylara.commonui.components.ui.viewall;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAllFragmentModule_ProvideViewAllVMFactory implements Factory<ViewAllVM> {
  private final ViewAllFragmentModule module;

  private final Provider<ViewAllRepository> repositoryProvider;

  public ViewAllFragmentModule_ProvideViewAllVMFactory(ViewAllFragmentModule module,
      Provider<ViewAllRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewAllVM get() {
    return provideViewAllVM(module, repositoryProvider.get());
  }

  public static ViewAllFragmentModule_ProvideViewAllVMFactory create(
      ViewAllFragmentModule module, Provider<ViewAllRepository> repositoryProvider) {
    return new ViewAllFragmentModule_ProvideViewAllVMFactory(module, repositoryProvider);
  }

  public static ViewAllVM provideViewAllVM(ViewAllFragmentModule instance,
      ViewAllRepository repository) {
    // If createViewModel returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.createViewModel(repository));
  }
}
