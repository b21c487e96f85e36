/*
 * Dagger factory for the delete-profile analytics. Each get() pulls a Context from its provider
 * and calls the module's provide method, whose result must not be null.
 */
package com.cylara.commonui.components.ui.deleteprofile.inject;

import android.content.Context;

import com.cylara.commonui.components.ui.deleteprofile.analytics.DeleteProfileAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory implements Factory<DeleteProfileAnalytics> {
  private final DeleteProfileFragmentModule module;

  private final Provider<Context> contextProvider;

  public DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory(DeleteProfileFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteProfileAnalytics get() {
    // Nothing is cached, so every get() builds a new DeleteProfileAnalyticsImpl from a freshly
    // provided Context.
    return provideDeleteProfileAnalyticsImpl(module, contextProvider.get());
  }

  public static DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory create(
      DeleteProfileFragmentModule module, Provider<Context> contextProvider) {
    return new DeleteProfileFragmentModule_ProvideDeleteProfileAnalyticsImplFactory(module, contextProvider);
  }

  /**
   * Also callable without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static DeleteProfileAnalytics provideDeleteProfileAnalyticsImpl(DeleteProfileFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteProfileAnalyticsImpl(context));
  }
}
