package com.cylara.commonui.components.ui.viewall;

/**
 * Assigns a supplied ViewAllVM and ViewAllAnalytics straight into a ViewAllFragment's fields, one
 * static method per field.
 */
public final class ViewAllFragment_MembersInjector {
  public static void injectViewModel(ViewAllFragment instance, ViewAllVM viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(ViewAllFragment instance, ViewAllAnalytics analytics) {
    instance.analytics = analytics;
  }
}
