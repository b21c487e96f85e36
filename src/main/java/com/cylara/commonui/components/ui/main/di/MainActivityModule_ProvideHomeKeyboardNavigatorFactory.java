/*
 * Supplies the home layout's KeyboardNavigator for Dagger. The module builds it from no injected
 * dependencies, so this factory holds only the module. Its get() delegates to the static proxy
 * method.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.accessibility.keyboard.KeyboardNavigator;
import com.cylara.commonui.databinding.HomeLayoutBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideHomeKeyboardNavigatorFactory implements Factory<KeyboardNavigator<HomeLayoutBinding>> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideHomeKeyboardNavigatorFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideHomeKeyboardNavigatorFactory create(
      MainActivityModule module) {
      return new MainActivityModule_ProvideHomeKeyboardNavigatorFactory(module);
  }

  public static KeyboardNavigator<HomeLayoutBinding> proxyProvideHomeKeyboardNavigator(
      MainActivityModule instance) {
    // The module's provideHomeKeyboardNavigator takes no arguments, and a null result is turned
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeKeyboardNavigator());
  }

  @Override
  public KeyboardNavigator<HomeLayoutBinding> get() {
    return proxyProvideHomeKeyboardNavigator(module);
  }
}
