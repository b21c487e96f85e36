/*
 * Binds a Track to a layout with an icon and a text label and writes the track's label into
 * detailText. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and sets the text when
 * either bit is set. A null track leaves the label null.
 */
package player.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import playback.Track;

public class IconTextBinding extends IconTextBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation; any non-zero value means a rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;
  public IconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: root, detailText and icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.track == variableId) {
      setModel((Track) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Track Model) {
    this.mModel = Model;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.track);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setModel that arrives during the update sets
        // a fresh bit and requests another pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        Track model = mModel;
        java.lang.String modelLabel = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The 0x3 mask covers both bits, so flags of 0x2 after invalidateAll or 0x1 after setModel
        // both reach the text update.
        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelLabel = model.getLabel();
            }
        }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.detailText, modelLabel);
    }
  }
}
