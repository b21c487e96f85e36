/*
 * Static setters, one per injected field, that write straight into the fragment's fields. Each
 * overwrites any earlier value, and none checks for null.
 */
package app.pagination;

import app.screen.ScreenModel;
import app.viewall.ViewAllViewModel;
import com.cylara.app.feature.viewall.view.ViewAllMobileFragment;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import viewmodel.ViewModelFactory;

/**
 * Sets ViewAllMobileFragment's injected fields directly.
 */
public final class PaginationMembersInjector {
  public static void injectPresenter(ViewAllMobileFragment instance,
      ViewModelFactory<ViewAllViewModel> presenter) {
    instance.presenter = presenter;
  }

  /**
   * content and presenter are both ViewModelFactory but for different models, so a call placed on
   * the wrong setter still compiles.
   */
  public static void injectContent(ViewAllMobileFragment instance,
      ViewModelFactory<ScreenModel> content) {
    instance.content = content;
  }

  public static void injectKeyDownEvent(ViewAllMobileFragment instance,
      KeyDownPressedEvent keyDownPressedEvent) {
    instance.keyDownPressedEvent = keyDownPressedEvent;
  }
}
