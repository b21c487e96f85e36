/*
 * Dagger factory for the delete-profile view model. get() delegates to the static method, which
 * calls the module and fails on a null result.
 */
package com.cylara.commonui.components.ui.deleteprofile.inject;

import com.cylara.commonui.components.ui.deleteprofile.viewmodal.DeleteProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory implements Factory<DeleteProfileViewModel> {
  private final DeleteProfileFragmentModule module;

  public DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory(DeleteProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public DeleteProfileViewModel get() {
    // Nothing is cached, so each get() returns a new view model and, with it, a new LiveData.
    return provideDeleteProfileVM(module);
  }

  public static DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory create(DeleteProfileFragmentModule module) {
    return new DeleteProfileFragmentModule_ProvideDeleteProfileVMFactory(module);
  }

  public static DeleteProfileViewModel provideDeleteProfileVM(DeleteProfileFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteProfileVM());
  }
}
