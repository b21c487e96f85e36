/*
 * Dagger Android injector for ViewAllMobileFragment, whose Builder serves as its injector factory.
 */
package viewall.di;

import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;

import dagger.android.AndroidInjector;

public interface ViewAllMobileFragmentSubcomponent extends AndroidInjector<ViewAllMobileFragment> {
  interface Builder extends AndroidInjector.Factory<ViewAllMobileFragment> {}
}
