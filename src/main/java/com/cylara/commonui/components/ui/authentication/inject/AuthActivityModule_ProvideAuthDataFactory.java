/*
 * Supplies the AuthData for the authentication screen by fetching the AuthActivity from its
 * provider on each get() and reading its intent through the module.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthActivityModule_ProvideAuthDataFactory implements Factory<AuthData> {
  private final AuthActivityModule module;

  private final Provider<AuthActivity> activityProvider;

  public AuthActivityModule_ProvideAuthDataFactory(AuthActivityModule module,
      Provider<AuthActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthData get() {
    return proxyProvideAuthData(module, activityProvider.get());
  }

  public static AuthActivityModule_ProvideAuthDataFactory create(AuthActivityModule module,
      Provider<AuthActivity> activityProvider) {
    return new AuthActivityModule_ProvideAuthDataFactory(module, activityProvider);
  }

  public static AuthData proxyProvideAuthData(AuthActivityModule instance, AuthActivity activity) {
    // If the intent lacks the auth_activity_data extra, the module returns null and this check
    // throws a NullPointerException, so nothing that needs AuthData can be built without that
    // extra.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthData(activity));
  }
}
