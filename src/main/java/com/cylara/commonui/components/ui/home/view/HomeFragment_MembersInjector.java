/*
 * Sets the fragment's two injected members. The view model factory goes through
 * BindingFragmentHelper, while the key-down event is written straight into the package-private
 * field, which is why this class shares the fragment's package.
 */
package com.cylara.commonui.components.ui.home.view;

import com.cylara.commonui.components.base.fragment.BindingFragmentHelper;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

import viewmodel.ViewModelFactory;

public final class HomeFragment_MembersInjector {
  public static void injectViewModelProvider(HomeFragment instance,
      ViewModelFactory<HomeViewModel> viewModelFactory) {
    BindingFragmentHelper.setViewModelFactory(instance, viewModelFactory);
  }

  public static void injectKeyDownPressedEvent(HomeFragment instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }
}
