/*
 * Dagger factory for the screen data. Each get() obtains the activity from its provider and calls
 * the static provideData, which runs the module method and rejects a null result.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.view.OutOfPackageNbcAuthActivity;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfPackageNbcAuthModule_ProvideDataFactory implements Factory<OutOfPackageData> {
  private final OutOfPackageNbcAuthModule module;

  private final Provider<OutOfPackageNbcAuthActivity> activityProvider;

  public OutOfPackageNbcAuthModule_ProvideDataFactory(OutOfPackageNbcAuthModule module, Provider<OutOfPackageNbcAuthActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OutOfPackageData get() {
    // The activity is fetched from the provider on every call, so each get() reads the intent
    // again.
    return provideData(module, activityProvider.get());
  }

  public static OutOfPackageNbcAuthModule_ProvideDataFactory create(OutOfPackageNbcAuthModule module, Provider<OutOfPackageNbcAuthActivity> activityProvider) {
    return new OutOfPackageNbcAuthModule_ProvideDataFactory(module, activityProvider);
  }

  public static OutOfPackageData provideData(OutOfPackageNbcAuthModule instance, OutOfPackageNbcAuthActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null;
    // OutOfPackageIntentHelper.getData always constructs an object, so this check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideData(activity));
  }
}
