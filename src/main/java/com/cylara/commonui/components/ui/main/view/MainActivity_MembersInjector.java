/*
 * Static setters that the component calls to fill MainActivity's package-private fields, one
 * setter per field. The private constructor keeps the class from being instantiated. They must run
 * before onCreate, which calls startupInitializers.initialize on a fresh start, and before
 * onKeyDown, which hands keys to keyDownPressedEvent; if a field is still unset there,
 * NullPointerException is thrown.
 */
package com.cylara.commonui.components.ui.main.view;

import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupPhase;

import service.InteractorService;

/**
 * Sets MainActivity's package-private injected fields from the component.
 */
public final class MainActivity_MembersInjector {

  private MainActivity_MembersInjector() {
  }

  public static void injectKeyDownPressedEvent(MainActivity instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }

  public static void injectStartupInitializers(MainActivity instance,
      StartupInitializers startupInitializers) {
    instance.startupInitializers = startupInitializers;
  }

  public static void injectAppService(MainActivity instance, InteractorService appService) {
    instance.appService = appService;
  }

  public static void injectStartupPhase(MainActivity instance, StartupPhase startupPhase) {
    instance.startupPhase = startupPhase;
  }
}
