/*
 * Supplies a LoginFields value to Dagger from
 * AuthActivityModule.provideIdentityOnePDEmailRegistrationPageType. Both get and the static method
 * take this one path, so code that holds a module but no factory can get the same result.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.logic.model.LoginFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory implements Factory<LoginFields> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory(
      AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginFields get() {
    return provideIdentityOnePDEmailRegistrationPageType(module);
  }

  public static AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory create(
      AuthActivityModule module) {
    return new AuthActivityModule_ProvideIdentityOnePDEmailRegistrationPageTypeFactory(module);
  }

  public static LoginFields provideIdentityOnePDEmailRegistrationPageType(
      AuthActivityModule instance) {
    // Dagger's Preconditions.checkNotNull turns a null from the module into a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideIdentityOnePDEmailRegistrationPageType());
  }
}
