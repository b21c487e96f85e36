/*
 * Writes an analytics object and a view model straight into a DeleteProfileFragment's fields, one
 * static method per field. Each method stores its argument as given, with no null check, and
 * neither depends on the other, so they can run in either order.
 */
package com.cylara.commonui.components.ui.deleteprofile.view;

import com.cylara.commonui.components.ui.deleteprofile.analytics.DeleteProfileAnalytics;
import com.cylara.commonui.components.ui.deleteprofile.viewmodal.DeleteProfileViewModel;

public final class DeleteProfileFragment_MembersInjector {
  public static void injectAnalytics(DeleteProfileFragment instance,
      DeleteProfileAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModel(DeleteProfileFragment instance,
      DeleteProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
