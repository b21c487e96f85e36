package app.di5;

import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects ShowDetailsActivity.
 */
public interface ShowDetailsSubcomponentFactory extends AndroidInjector<ShowDetailsActivity> {
  /**
   * Dagger uses this factory to create the subcomponent for each activity instance.
   */
  interface Factory extends AndroidInjector.Factory<ShowDetailsActivity> {}
}
