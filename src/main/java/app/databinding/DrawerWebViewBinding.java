/*
 * Binds a drawer screen that hosts a web view, along with a toolbar include and a loading-content
 * include. It has no variables of its own. On a full invalidation (bit 0x4), executeBindings puts
 * the loading include into its loading state and sets the toolbar title to the brand name from
 * EnvConfig, then runs both includes' pending bindings. The toolbar and loading bindings are
 * handled as local fields 0 and 1, whose BR._all callbacks set bits 0x1 and 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import config.EnvConfig;

public class DrawerWebViewBinding extends DrawerWebBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the FitSystemWindowFrameLayout, includes the loading content at slot 4, and slot 2,
    // the LinearLayout, includes the toolbar at slot 3; the web view container and the web view
    // are found by id in slots 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"auth_button_loading_content"},
      new int[] {4},
      new int[] {LayoutResources.auth_button_loading_content});
    sIncludes.setIncludes(2, 
      new String[] {"view_toolbar"},
      new int[] {3},
      new int[] {LayoutResources.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView_container, 5);
    sViewsWithIds.put(R.id.webView, 6);
  }


  @NonNull
  private final com.cylara.commonui.widgets.FitSystemWindowFrameLayout drawerContainer;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  private long dirtyFlags = -1L;

  public DrawerWebViewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }


    // Only the full-invalidation bit leads to these sets. Bits 0x1 and 0x2 are cleared above
    // without being tested, so the title and loading flag are written once for each invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.contentBinding.setIsLoading(true);
      // The brand name is read from the EnvConfig instance at bind time, so it shows the value
      // current at the last full invalidation.
      this.navigationBinding.setTitle(EnvConfig.getInstance().getLabelingBrandName());
    }
    executeBindingsOn(navigationBinding);
    executeBindingsOn(contentBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning replaces any 0x1 or 0x2 bits with the single full-invalidation bit.
      dirtyFlags = 0x4L;
    }
    navigationBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (navigationBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 routes to the toolbar handler and 1 to the loading handler; each reacts only
    // to BR._all.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ViewToolbarBinding) object, fieldId);
      case 1 :
        return onAuthLoadingChanged((AuthButtonLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onAuthLoadingChanged(AuthButtonLoadingBinding AuthLoadingBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onToolbarChanged(ViewToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.navigationBinding.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  private DrawerWebViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields; the bindings indexes fix which view each
    // base-class field receives.
    super(bindingComponent, root, 2
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (AuthButtonLoadingBinding) bindings[4]
        , (ViewToolbarBinding) bindings[3]
        , (android.webkit.WebView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.drawerLayout.setTag(null);
    this.drawerContainer = (com.cylara.commonui.widgets.FitSystemWindowFrameLayout) bindings[1];
    this.drawerContainer.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    // Makes each include forward its rebind requests to this binding.
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.navigationBinding);
    setRootTag(root);
    invalidateAll();
  }

}
