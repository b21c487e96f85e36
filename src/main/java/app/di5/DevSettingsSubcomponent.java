package app.di5;

import com.cylara.commonui.components.ui.devsettings.DevSettings;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects DevSettings.
 */
public interface DevSettingsSubcomponent extends AndroidInjector<DevSettings> {
  /**
   * Dagger uses this builder to create the subcomponent for each activity instance.
   */
  interface Builder extends AndroidInjector.Factory<DevSettings> {}
}
