/*
 * Writes the supplied key event source into the fragment's package-private field, which
 * onViewCreated then observes.
 */
package com.cylara.commonui.components.ui.allshows.view;

import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

public final class ShowsFragment_MembersInjector {
  public static void injectKeyDownPressedEvent(ShowsFragment instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }
}
