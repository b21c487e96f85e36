package app.di5;

import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OutOfPackageNbcAuthActivity.
 */
public interface OutOfPackageNbcAuthActivitySubcomponent extends AndroidInjector<OutOfPackageNbcAuthActivity> {
  /**
   * Dagger uses this factory to create the subcomponent for each activity instance.
   */
  interface Factory extends AndroidInjector.Factory<OutOfPackageNbcAuthActivity> {}
}
