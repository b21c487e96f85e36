package app.di5;

import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects NetworkNotIncludedActivity.
 */
public interface NetworkNotIncludedSubcomponent extends AndroidInjector<NetworkNotIncludedActivity> {
  /**
   * Dagger uses this builder to create the subcomponent for each activity instance.
   */
  interface Builder extends AndroidInjector.Factory<NetworkNotIncludedActivity> {}
}
