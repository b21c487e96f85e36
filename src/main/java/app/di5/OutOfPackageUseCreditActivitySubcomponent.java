package app.di5;

import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OutOfPackageUseCreditActivity.
 */
public interface OutOfPackageUseCreditActivitySubcomponent extends AndroidInjector<OutOfPackageUseCreditActivity> {
  /**
   * Dagger uses this builder to create the subcomponent for each activity instance.
   */
  interface Builder extends AndroidInjector.Factory<OutOfPackageUseCreditActivity> {}
}
