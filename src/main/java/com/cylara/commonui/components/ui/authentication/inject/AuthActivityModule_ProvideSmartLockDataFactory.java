/*
 * Supplies SmartLockData to Dagger by calling AuthActivityModule.provideSmartLockData, with no
 * other dependencies. Each get call goes to the module again.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideSmartLockDataFactory implements Factory<SmartLockData> {
  private final AuthActivityModule module;

  public AuthActivityModule_ProvideSmartLockDataFactory(AuthActivityModule module) {
    this.module = module;
  }

  @Override
  public SmartLockData get() {
    return provideSmartLockData(module);
  }

  public static AuthActivityModule_ProvideSmartLockDataFactory create(AuthActivityModule module) {
    return new AuthActivityModule_ProvideSmartLockDataFactory(module);
  }

  public static SmartLockData provideSmartLockData(AuthActivityModule instance) {
    // checkNotNull rejects a null result with a NullPointerException, so injected SmartLockData is
    // never null.
    return Preconditions.checkNotNull(instance.provideSmartLockData());
  }
}
