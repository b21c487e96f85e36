/*
 * Supplies AppPreferences by calling the module's getPreferences with an Application fetched from
 * its provider on each get() call, not at construction.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.AppPreferences;

public final class AuthActivityModule_GetPreferencesFactory implements Factory<AppPreferences> {
  private final AuthActivityModule module;

  private final Provider<Application> applicationProvider;

  public AuthActivityModule_GetPreferencesFactory(AuthActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferences get() {
    return proxyGetPreferences(module, applicationProvider.get());
  }

  public static AuthActivityModule_GetPreferencesFactory create(AuthActivityModule module,
      Provider<Application> applicationProvider) {
    return new AuthActivityModule_GetPreferencesFactory(module, applicationProvider);
  }

  public static AppPreferences proxyGetPreferences(AuthActivityModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // static form lets callers run the same check without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.getPreferences(application));
  }
}
