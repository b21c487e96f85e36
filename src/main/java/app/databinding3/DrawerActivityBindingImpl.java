/*
 * Keeps a drawer activity's overlay container visibility in step with a LiveData<Boolean> taken
 * from the view state. setViewState and onFieldChange set dirty bits and request a rebind;
 * executeBindings then takes and clears those bits, re-registers the observer on the current
 * LiveData and sets the overlay to VISIBLE or GONE. The bits are 0x1 when the overlay LiveData
 * changed, 0x2 for a new view state and 0x4 for a full invalidate.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.widgets.FitSystemWindowFrameLayout;

import app.di.factories.LiveModel;
import app.jalrazo.BindingVariables;
import com.cylara.commonui.R;

public class DrawerActivityBindingImpl extends DrawerActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 so everything counts as pending until the constructor's invalidateAll sets just
   * 0x4.
   */
  private long dirtyFlags = -1L;

  static {
    includes = null;
    // Slots 2 to 7 are found by resource id and are only stored as fields; slots 0 and 1 hold the
    // drawer layout and the overlay container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameVideoPlayerContainer, 2);
    sViewsWithIds.put(R.id.videoViewContainer, 3);
    sViewsWithIds.put(R.id.videoDetailsContainer, 4);
    sViewsWithIds.put(R.id.videoPlaylistContainer, 5);
    sViewsWithIds.put(R.id.track_change_container, 6);
    sViewsWithIds.put(R.id.peacock_container, 7);
  }

  public DrawerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  private DrawerActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so each slot must match
    // the resource id it was registered under in sViewsWithIds.
    super(bindingComponent, root, 1,
        (DrawerLayout)bindings[0],
        (FrameLayout)bindings[1],
        (FitSystemWindowFrameLayout)bindings[2],
        (FrameLayout)bindings[7],
        (FrameLayout)bindings[6],
        (FrameLayout)bindings[4],
        (FrameLayout)bindings[5],
        (FrameLayout)bindings[3]);
    drawerLayout.setTag(null);
    overlayContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewState(@Nullable LiveModel viewState) {
    this.viewState = viewState;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewState);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the overlay LiveData registered in executeBindings; other ids are
      // ignored.
      case 0:
        return onVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onVisibilityChanged(MutableLiveData<Boolean> object, int fieldId) {
    // Only the all-fields notification sets 0x1; returning true asks for a rebind.
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE = 0;

    LiveModel viewState = this.viewState;

    // 0x7 covers all three input bits, so a new view state, a changed value or an invalidate each
    // re-read the LiveData.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Boolean> overlayVisible;
      if (viewState != null) {
        overlayVisible = viewState.isOverlayVisible();
      } else {
        overlayVisible = null;
      }
      // With a null view state the registration is dropped and safeUnbox yields false, which hides
      // the overlay.
      updateLiveDataRegistration(0, overlayVisible);

      boolean isVisible = ViewDataBinding.safeUnbox(
          overlayVisible != null ? (Boolean) overlayVisible.getValue() : null);
      if ((dirtyFlags & 0x7L) != 0) {
        if(isVisible) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // Example: a true value gives View.VISIBLE; false or null gives View.GONE, which also takes
      // the overlay out of layout.
      androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE = isVisible
          ? View.VISIBLE
          : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.overlayContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    // Only the viewState id is accepted; any other id returns false.
    if (BindingVariables.viewState == variableId) {
      setViewState((LiveModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
