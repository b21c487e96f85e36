/*
 * Hands out new SettingsModel objects; one shared provider instance lives in a lazily loaded
 * holder class, while each get() builds a fresh model.
 */
package app.di.settings;

import dagger.internal.Factory;

public final class SettingsProvider implements Factory<SettingsModel> {

  public static SettingsProvider getInstance() {
    return SettingsProvider.SingletonHolder.instance;
  }

  public static SettingsModel newInstance() {
    return new SettingsModel();
  }

  @Override
  public SettingsModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final SettingsProvider instance = new SettingsProvider();
  }
}
