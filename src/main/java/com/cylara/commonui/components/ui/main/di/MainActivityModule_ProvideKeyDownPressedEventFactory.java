/*
 * Wraps MainActivityModule.provideKeyDownPressedEvent for the component. Both get and the static
 * proxy call the module method, so each get builds a new KeyDownPressedEvent. A null result from
 * the module throws NullPointerException in checkNotNullFromProvides.
 */
package com.cylara.commonui.components.ui.main.di;

import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key-down event that the main activity shares with its fragments.
 */
public final class MainActivityModule_ProvideKeyDownPressedEventFactory implements Factory<KeyDownPressedEvent> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideKeyDownPressedEventFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideKeyDownPressedEventFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideKeyDownPressedEventFactory(module);
  }

  public static KeyDownPressedEvent proxyProvideKeyDownPressedEvent(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyDownPressedEvent());
  }

  @Override
  public KeyDownPressedEvent get() {
    return proxyProvideKeyDownPressedEvent(module);
  }
}
