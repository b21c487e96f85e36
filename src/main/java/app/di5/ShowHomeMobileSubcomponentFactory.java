package app.di5;

import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects ShowHomeMobileFeatureActivity.
 */
public interface ShowHomeMobileSubcomponentFactory extends AndroidInjector<ShowHomeMobileFeatureActivity> {
  /**
   * Dagger uses this factory to create the subcomponent for each activity instance.
   */
  interface Factory extends AndroidInjector.Factory<ShowHomeMobileFeatureActivity> {}
}
