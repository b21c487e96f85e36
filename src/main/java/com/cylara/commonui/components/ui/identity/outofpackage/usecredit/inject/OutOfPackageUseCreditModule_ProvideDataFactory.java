/*
 * Supplies the screen's OutOfPackageData on demand: get() takes the activity from its provider and
 * passes it to the module's provideData, which reads the opening intent. The static provideData
 * does the same for a caller that already holds the activity, and throws if the module returns
 * null, so a null never reaches the view model.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.usecredit.view.OutOfPackageUseCreditActivity;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageUseCreditModule_ProvideDataFactory implements Factory<OutOfPackageData> {
  private final OutOfPackageUseCreditModule module;

  private final Provider<OutOfPackageUseCreditActivity> activityProvider;

  public OutOfPackageUseCreditModule_ProvideDataFactory(OutOfPackageUseCreditModule module, Provider<OutOfPackageUseCreditActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OutOfPackageData get() {
    // The activity is fetched at each call and never cached here.
    return provideData(module, activityProvider.get());
  }

  public static OutOfPackageUseCreditModule_ProvideDataFactory create(OutOfPackageUseCreditModule module, Provider<OutOfPackageUseCreditActivity> activityProvider) {
    return new OutOfPackageUseCreditModule_ProvideDataFactory(module, activityProvider);
  }

  public static OutOfPackageData provideData(OutOfPackageUseCreditModule instance, OutOfPackageUseCreditActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideData(activity));
  }
}
