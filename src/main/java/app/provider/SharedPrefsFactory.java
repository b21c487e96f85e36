/*
 * Opens SharedPreferences through AppModule.provideSharedPreferences, which always uses the
 * private file dev_setting_pref of the given Context. The Context comes from its provider on each
 * get(). Because Android caches preferences by name, repeated calls yield the same object within
 * one process.
 */
package app.provider;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SharedPreferences instances.
 */
public final class SharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPrefsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new SharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider.get());
  }
}
