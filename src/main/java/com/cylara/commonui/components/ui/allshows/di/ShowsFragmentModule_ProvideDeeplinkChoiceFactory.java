/*
 * Supplies a DeeplinkChoice on demand. get() takes the current ShowsFragment from its provider and
 * hands it, through the static provideDeeplinkChoice, to ShowsFragmentModule.createDeeplinkChoice.
 * The static create and provideDeeplinkChoice methods let callers build the factory, or the value
 * itself, without an existing factory instance. Preconditions.checkNotNullFromProvides rejects a
 * null result from the module.
 */
package com.cylara.commonui.components.ui.allshows.di;

import app.deeplink.DeeplinkChoice;

import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFragmentModule_ProvideDeeplinkChoiceFactory implements Factory<DeeplinkChoice> {
  private final ShowsFragmentModule module;

  private final Provider<ShowsFragment> fragmentProvider;

  public ShowsFragmentModule_ProvideDeeplinkChoiceFactory(ShowsFragmentModule module,
      Provider<ShowsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeeplinkChoice get() {
    // The fragment is fetched again on every get(), so the arguments are read at that moment and
    // not when the factory was built.
    return provideDeeplinkChoice(module, fragmentProvider.get());
  }

  public static ShowsFragmentModule_ProvideDeeplinkChoiceFactory create(ShowsFragmentModule module,
      Provider<ShowsFragment> fragmentProvider) {
    return new ShowsFragmentModule_ProvideDeeplinkChoiceFactory(module, fragmentProvider);
  }

  public static DeeplinkChoice provideDeeplinkChoice(ShowsFragmentModule instance,
      ShowsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.createDeeplinkChoice(fragment));
  }
}
