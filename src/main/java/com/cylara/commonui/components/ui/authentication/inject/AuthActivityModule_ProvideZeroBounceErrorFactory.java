/*
 * Provides ValidationErrors to Dagger, built from Android Resources. get takes the Resources from
 * resourcesProvider and hands them to AuthActivityModule.provideZeroBounceError. The static method
 * does the same with Resources passed in directly.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import android.content.res.Resources;

import com.cylara.logic.model.ValidationErrors;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideZeroBounceErrorFactory implements Factory<ValidationErrors> {
  private final AuthActivityModule module;

  /**
   * Asked on every get, so the Resources used are whatever the binding supplies at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public AuthActivityModule_ProvideZeroBounceErrorFactory(AuthActivityModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidationErrors get() {
    return provideZeroBounceError(module, resourcesProvider.get());
  }

  public static AuthActivityModule_ProvideZeroBounceErrorFactory create(AuthActivityModule module,
      Provider<Resources> resourcesProvider) {
    return new AuthActivityModule_ProvideZeroBounceErrorFactory(module, resourcesProvider);
  }

  public static ValidationErrors provideZeroBounceError(AuthActivityModule instance,
      Resources resources) {
    // A null ValidationErrors from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideZeroBounceError(resources));
  }
}
