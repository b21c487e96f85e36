package app.di5;

import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects DiscoveryActivity.
 */
public interface DiscoveryActivitySubcomponent extends AndroidInjector<DiscoveryActivity> {
  /**
   * Dagger uses this builder to create the subcomponent for each activity instance.
   */
  interface Builder extends AndroidInjector.Factory<DiscoveryActivity> {}
}
