/*
 * Writes the given KeyDownPressedEvent straight into the fragment's keyDownPressedEvent field,
 * replacing any earlier value without a null check.
 */
package com.cylara.commonui.components.ui.player.live.view;

import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

public final class LivePlayerFragment_MembersInjector {
  public static void injectKeyDownPressedEvent(LivePlayerFragment instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }
}
