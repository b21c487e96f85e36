package app.di5;

import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OutOfPackageNoCreditsActivity.
 */
public interface OutOfPackageNoCreditsActivitySubcomponent extends AndroidInjector<OutOfPackageNoCreditsActivity> {
  /**
   * Dagger uses this factory to create the subcomponent for each activity instance.
   */
  interface Factory extends AndroidInjector.Factory<OutOfPackageNoCreditsActivity> {}
}
