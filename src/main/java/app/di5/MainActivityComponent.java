package app.di5;

import com.cylara.commonui.components.ui.main.view.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects MainActivity.
 */
public interface MainActivityComponent extends AndroidInjector<MainActivity> {
  /**
   * Dagger uses this factory to create the subcomponent for each activity instance.
   */
  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
