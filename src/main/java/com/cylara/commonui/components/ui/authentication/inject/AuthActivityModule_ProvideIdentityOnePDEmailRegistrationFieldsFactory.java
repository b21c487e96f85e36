/*
 * Supplies IdentityFields with no provider inputs. get() asks the module, which reads
 * AppConfig.getIdentityOnePDEmailRegistrationFields, so it returns whatever that config holds at
 * call time.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.logic.model.IdentityFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory implements Factory<IdentityFields> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory(
      AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public IdentityFields get() {
    return proxyProvideIdentityOnePDEmailRegistrationFields(module);
  }

  public static AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory create(
      AuthActivityModule module) {
    return new AuthActivityModule_ProvideIdentityOnePDEmailRegistrationFieldsFactory(module);
  }

  public static IdentityFields proxyProvideIdentityOnePDEmailRegistrationFields(
      AuthActivityModule instance) {
    // A null value from AppConfig is rejected here with a NullPointerException instead of being
    // passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityOnePDEmailRegistrationFields());
  }
}
