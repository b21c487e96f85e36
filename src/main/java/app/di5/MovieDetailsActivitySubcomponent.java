package app.di5;

import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects MovieDetailsActivity.
 */
public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity> {
  /**
   * Dagger uses this builder to create the subcomponent for each activity instance.
   */
  interface Builder extends AndroidInjector.Factory<MovieDetailsActivity> {}
}
