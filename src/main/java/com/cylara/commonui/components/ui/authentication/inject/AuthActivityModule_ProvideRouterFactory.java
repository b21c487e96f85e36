/*
 * Returns the AuthRouter made by AuthActivityModule.provideRouter, which takes no inputs. Both get
 * and the static method call it each time and cache nothing.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.router.AuthRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideRouterFactory implements Factory<AuthRouter> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideRouterFactory(AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public AuthRouter get() {
    return provideRouter(module);
  }

  public static AuthActivityModule_ProvideRouterFactory create(AuthActivityModule module) {
    return new AuthActivityModule_ProvideRouterFactory(module);
  }

  public static AuthRouter provideRouter(AuthActivityModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException rather than returning
    // a null router.
    return Preconditions.checkNotNull(instance.provideRouter());
  }
}
