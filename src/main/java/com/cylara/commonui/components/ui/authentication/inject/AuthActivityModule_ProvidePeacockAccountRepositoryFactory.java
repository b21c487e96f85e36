/*
 * Produces an AuthFieldsValidator for Dagger. get pulls a ProfileApi from sourceProvider and
 * passes it to AuthActivityModule.providePeacockAccountRepository, then returns the non-null
 * result. The static method makes the same call with a ProfileApi the caller already has.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import javax.inject.Provider;

import api.ProfileApi;

import app.data2.AuthFieldsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvidePeacockAccountRepositoryFactory implements Factory<AuthFieldsValidator> {
  private final AuthActivityModule module;

  /**
   * Read again on each get, so how long a ProfileApi lives is set by this provider's binding.
   */
  private final Provider<ProfileApi> sourceProvider;

  public AuthActivityModule_ProvidePeacockAccountRepositoryFactory(AuthActivityModule module,
      Provider<ProfileApi> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AuthFieldsValidator get() {
    return providePeacockAccountRepository(module, sourceProvider.get());
  }

  public static AuthActivityModule_ProvidePeacockAccountRepositoryFactory create(
      AuthActivityModule module, Provider<ProfileApi> sourceProvider) {
    return new AuthActivityModule_ProvidePeacockAccountRepositoryFactory(module, sourceProvider);
  }

  public static AuthFieldsValidator providePeacockAccountRepository(AuthActivityModule instance,
      ProfileApi restSource) {
    // A null from the module throws a NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(instance.providePeacockAccountRepository(restSource));
  }
}
