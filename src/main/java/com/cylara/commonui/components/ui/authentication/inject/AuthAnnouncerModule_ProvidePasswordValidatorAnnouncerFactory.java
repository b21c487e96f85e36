/*
 * Supplies a PasswordValidatorAnnouncer from AuthAnnouncerModule rather than AuthActivityModule.
 * It needs no other inputs, and both get and the static method call the module's
 * providePasswordValidatorAnnouncer on each request.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory implements Factory<PasswordValidatorAnnouncer> {
  private final AuthAnnouncerModule module;

  public AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory(AuthAnnouncerModule module) {
    this.module = module;
  }

  @Override
  public PasswordValidatorAnnouncer get() {
    return providePasswordValidatorAnnouncer(module);
  }

  public static AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory create(
      AuthAnnouncerModule module) {
    return new AuthAnnouncerModule_ProvidePasswordValidatorAnnouncerFactory(module);
  }

  public static PasswordValidatorAnnouncer providePasswordValidatorAnnouncer(
      AuthAnnouncerModule instance) {
    // checkNotNull turns a null announcer from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.providePasswordValidatorAnnouncer());
  }
}
