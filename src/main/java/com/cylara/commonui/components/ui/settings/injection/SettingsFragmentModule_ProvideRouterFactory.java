/*
 * Dagger factory for the settings router that needs no dependencies: get() asks the stored module
 * to createRouter, and the static provideRouter throws a NullPointerException if that returns
 * null.
 */
package com.cylara.commonui.components.ui.settings.injection;

import com.cylara.commonui.components.ui.settings.router.SettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFragmentModule_ProvideRouterFactory implements Factory<SettingsRouter> {
  private final SettingsFragmentModule module;

  public SettingsFragmentModule_ProvideRouterFactory(SettingsFragmentModule module) {
    this.module = module;
  }

  public static SettingsFragmentModule_ProvideRouterFactory create(SettingsFragmentModule module) {
    return new SettingsFragmentModule_ProvideRouterFactory(module);
  }

  public static SettingsRouter provideRouter(SettingsFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRouter());
  }

  @Override
  public SettingsRouter get() {
    return provideRouter(module);
  }
}
