package app.provider;

import android.content.Context;
import android.content.SharedPreferences;

import kr.a_2;
import zp.c_2;
import zp.f_2;

/**
 * Factory for SharedPreferences instances.
 */
public final class SharedPrefsFactory implements c_2<SharedPreferences> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public SharedPrefsFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPrefsFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new SharedPrefsFactory(module, contextProvider);
  }

  /**
   * Always opens the same "dev_setting_pref" file for the given Context.
   */
  public static SharedPreferences provideInstance(AppModule module, Context context) {
    return f_2.f(module.provideSharedPreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider.get());
  }
}
