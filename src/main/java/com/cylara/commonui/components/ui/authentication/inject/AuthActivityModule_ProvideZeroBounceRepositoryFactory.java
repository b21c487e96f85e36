/*
 * Creates an AuthRulesValidator by passing a ValidationApi, drawn from dependencyProvider, into
 * AuthActivityModule.provideZeroBounceRepository. get resolves the ValidationApi afresh on each
 * call, while the static method accepts one already resolved. Both share the module call and its
 * null check.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import javax.inject.Provider;

import api.ValidationApi;

import app.data2.AuthRulesValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideZeroBounceRepositoryFactory implements Factory<AuthRulesValidator> {
  private final AuthActivityModule module;

  /**
   * Not read in the constructor, so no ValidationApi is built until the first get.
   */
  private final Provider<ValidationApi> dependencyProvider;

  public AuthActivityModule_ProvideZeroBounceRepositoryFactory(AuthActivityModule module,
      Provider<ValidationApi> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AuthRulesValidator get() {
    return provideZeroBounceRepository(module, dependencyProvider.get());
  }

  public static AuthActivityModule_ProvideZeroBounceRepositoryFactory create(
      AuthActivityModule module, Provider<ValidationApi> dependencyProvider) {
    return new AuthActivityModule_ProvideZeroBounceRepositoryFactory(module, dependencyProvider);
  }

  public static AuthRulesValidator provideZeroBounceRepository(AuthActivityModule instance,
      ValidationApi dependency) {
    // checkNotNull throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideZeroBounceRepository(dependency));
  }
}
