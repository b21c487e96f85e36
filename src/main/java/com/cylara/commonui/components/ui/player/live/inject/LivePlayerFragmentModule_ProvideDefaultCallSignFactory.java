/*
 * Supplies the default call sign as a String by passing an Android Context to
 * LivePlayerFragmentModule.provideDefaultChannel. The Context is looked up on each get(), and a
 * null result is rejected.
 */
package com.cylara.commonui.components.ui.player.live.inject;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlayerFragmentModule_ProvideDefaultCallSignFactory implements Factory<String> {
  private final LivePlayerFragmentModule module;

  private final Provider<Context> contextProvider;

  public LivePlayerFragmentModule_ProvideDefaultCallSignFactory(LivePlayerFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDefaultCallSign(module, contextProvider.get());
  }

  public static LivePlayerFragmentModule_ProvideDefaultCallSignFactory create(
      LivePlayerFragmentModule module, Provider<Context> contextProvider) {
    return new LivePlayerFragmentModule_ProvideDefaultCallSignFactory(module, contextProvider);
  }

  public static String provideDefaultCallSign(LivePlayerFragmentModule instance, Context context) {
    // Delegates to provideDefaultChannel. If it returns null for the given Context,
    // NullPointerException is thrown rather than a null call sign being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultChannel(context));
  }
}
