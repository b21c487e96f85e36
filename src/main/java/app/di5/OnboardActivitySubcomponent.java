package app.di5;

import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OnboardActivity.
 */
public interface OnboardActivitySubcomponent extends AndroidInjector<OnboardActivity> {
  /**
   * Dagger uses this builder to create the subcomponent for each activity instance.
   */
  interface Builder extends AndroidInjector.Factory<OnboardActivity> {}
}
