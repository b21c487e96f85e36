/*
 * Hands Dagger an IdentityFields2 taken from AuthActivityModule.provideOnePDDataCollection. Both
 * get and the static method share this path and keep no cached copy.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.logic.model.IdentityFields2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideOnePDDataCollectionFactory implements Factory<IdentityFields2> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideOnePDDataCollectionFactory(AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public IdentityFields2 get() {
    return provideOnePDDataCollection(module);
  }

  public static AuthActivityModule_ProvideOnePDDataCollectionFactory create(
      AuthActivityModule module) {
    return new AuthActivityModule_ProvideOnePDDataCollectionFactory(module);
  }

  public static IdentityFields2 provideOnePDDataCollection(AuthActivityModule instance) {
    // checkNotNull makes a null from the module fail with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideOnePDDataCollection());
  }
}
