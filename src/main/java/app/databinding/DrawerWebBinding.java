/*
 * Holds public references to a drawer layout, two included bindings, a web view and a linear
 * layout for subclasses to supply. It carries no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerWebBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AuthButtonLoadingBinding contentBinding;

  @NonNull
  public final ViewToolbarBinding navigationBinding;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the five
   * references exactly as given, with no null checks.
   */
  protected DrawerWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout,
      AuthButtonLoadingBinding contentBinding, ViewToolbarBinding navigationBinding,
      WebView webView, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contentBinding = contentBinding;
    this.navigationBinding = navigationBinding;
    this.webView = webView;
    this.linearLayout = linearLayout;
  }
}
