/*
 * Supplies the language router: needing no inputs, it keeps only the module, and each get()
 * obtains a new router through the static provideRouter, which throws on a null.
 */
package com.cylara.commonui.components.ui.language.inject;

import com.cylara.commonui.components.ui.language.router.LanguageRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFragmentModule_ProvideRouterFactory implements Factory<LanguageRouter> {
  private final LanguageFragmentModule module;

  public LanguageFragmentModule_ProvideRouterFactory(LanguageFragmentModule module) {
    this.module = module;
  }

  @Override
  public LanguageRouter get() {
    return provideRouter(module);
  }

  public static LanguageFragmentModule_ProvideRouterFactory create(LanguageFragmentModule module) {
    return new LanguageFragmentModule_ProvideRouterFactory(module);
  }

  public static LanguageRouter provideRouter(LanguageFragmentModule instance) {
    // A null from the module fails here instead of at navigation.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
