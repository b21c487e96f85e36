/*
 * Dagger factory that turns the module's provideData into a Factory of OutOfPackageData. It gets
 * the activity from its provider and the data from that activity's intent.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.inject;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageData;
import com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.view.NetworkNotIncludedActivity;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkNotIncludedModule_ProvideDataFactory implements Factory<OutOfPackageData> {
  private final NetworkNotIncludedModule module;

  private final Provider<NetworkNotIncludedActivity> activityProvider;

  public NetworkNotIncludedModule_ProvideDataFactory(NetworkNotIncludedModule module, Provider<NetworkNotIncludedActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OutOfPackageData get() {
    // Nothing is cached, so each get() fetches the activity and reads its intent again, returning
    // whatever the module produces.
    return provideData(module, activityProvider.get());
  }

  public static NetworkNotIncludedModule_ProvideDataFactory create(NetworkNotIncludedModule module, Provider<NetworkNotIncludedActivity> activityProvider) {
    return new NetworkNotIncludedModule_ProvideDataFactory(module, activityProvider);
  }

  public static OutOfPackageData provideData(NetworkNotIncludedModule instance, NetworkNotIncludedActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when provideData returns null, so null
    // never reaches the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideData(activity));
  }
}
