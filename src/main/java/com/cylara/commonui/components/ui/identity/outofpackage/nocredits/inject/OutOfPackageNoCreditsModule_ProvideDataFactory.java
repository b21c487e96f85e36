/*
 * Dagger factory that exposes the module's provideData as a Factory of OutOfPackageData. It takes
 * the activity from its provider and reads the data from that activity's intent.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nocredits.view.OutOfPackageNoCreditsActivity;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNoCreditsModule_ProvideDataFactory implements Factory<OutOfPackageData> {
  private final OutOfPackageNoCreditsModule module;

  private final Provider<OutOfPackageNoCreditsActivity> activityProvider;

  public OutOfPackageNoCreditsModule_ProvideDataFactory(OutOfPackageNoCreditsModule module, Provider<OutOfPackageNoCreditsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OutOfPackageData get() {
    // Nothing is cached, so every get() fetches the activity again and rereads its intent through
    // the module.
    return provideData(module, activityProvider.get());
  }

  public static OutOfPackageNoCreditsModule_ProvideDataFactory create(OutOfPackageNoCreditsModule module, Provider<OutOfPackageNoCreditsActivity> activityProvider) {
    return new OutOfPackageNoCreditsModule_ProvideDataFactory(module, activityProvider);
  }

  public static OutOfPackageData provideData(OutOfPackageNoCreditsModule instance, OutOfPackageNoCreditsActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if provideData returns null, so the
    // view model never receives null data.
    return Preconditions.checkNotNullFromProvides(instance.provideData(activity));
  }
}
