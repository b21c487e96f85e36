/*
 * Sets a BrandLandingMobileFragment's keyDownPressedEvent field by direct assignment, so that
 * field must be non-private and visible from this package.
 */
package com.cylara.commonui.components.ui.brands.view;

import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

public final class BrandLandingMobileFragment_MembersInjector {
  public static void injectKeyDownEvent(BrandLandingMobileFragment instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }
}
