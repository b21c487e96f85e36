/*
 * Writes the key-down event holder straight into NetworksFragment's field, which is why that field
 * must stay package-private.
 */
package com.cylara.commonui.components.ui.networks.view;

import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;

public final class NetworksFragment_MembersInjector {
  public static void injectKeyDownPressedEvent(NetworksFragment instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }
}
