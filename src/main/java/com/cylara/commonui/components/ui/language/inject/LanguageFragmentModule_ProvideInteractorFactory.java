/*
 * Supplies the language interactor: get() takes a DataManager from its provider and has the module
 * wrap it in a new interactor. The static provideInteractor skips the provider and throws if the
 * module returns null.
 */
package com.cylara.commonui.components.ui.language.inject;

import com.cylara.commonui.components.ui.language.interactor.LanguageInteractor;

import javax.inject.Provider;

import app.data.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFragmentModule_ProvideInteractorFactory implements Factory<LanguageInteractor> {
  private final LanguageFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  public LanguageFragmentModule_ProvideInteractorFactory(LanguageFragmentModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LanguageInteractor get() {
    // The data manager is fetched on each call, so a provider that returns a different one changes
    // what the next interactor reads.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static LanguageFragmentModule_ProvideInteractorFactory create(LanguageFragmentModule module,
      Provider<DataManager> dataManagerProvider) {
    return new LanguageFragmentModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static LanguageInteractor provideInteractor(LanguageFragmentModule instance,
      DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager));
  }
}
