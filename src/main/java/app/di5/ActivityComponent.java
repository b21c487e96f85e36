package app.di5;

import com.cylara.commonui.components.ui.authentication.view.AuthActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects AuthActivity.
 */
public interface ActivityComponent extends AndroidInjector<AuthActivity> {
  /**
   * Dagger uses this factory to create the subcomponent for each activity instance.
   */
  interface Factory extends AndroidInjector.Factory<AuthActivity> {}
}
