/*
 * Binds the tracks panel, whose icon and text forward clicks to a PlayerTrackControls model.
 * executeBindings attaches the listeners only when bit 0x2 is set, and only invalidateAll sets
 * that bit. setModel sets just 0x1, which changes no view, because onPositionClick reads mModel at
 * click time. An icon click calls onIconClicked, a text click calls onTextClicked, and a click
 * with no model set does nothing.
 */
package player.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ClickDebounceAdapter;
import ui.listener.ViewClickListener;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import playback.PlayerTrackControls;

public class TracksPanelBinding extends PlayerPanelBinding implements ViewClickListener.ClickCallback  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sets array slots 3 to 7 for the titles, lists and separator; the constructor reads slot 1 as
    // the icon, slot 2 as the text and slot 0 as the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.captions_title, 3);
    sViewsWithIds.put(R.id.captions_list, 4);
    sViewsWithIds.put(R.id.separator, 5);
    sViewsWithIds.put(R.id.audio_tracks_title, 6);
    sViewsWithIds.put(R.id.audio_tracks_list, 7);
  }
  /**
   * Created once in the constructor with ids 1 (icon) and 2 (text) and reused on every bind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  public TracksPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root, icon, text and the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TracksPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This layout has no mid separator, so that argument is null and midSeparator stays null.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , null
        , (android.view.View) bindings[5]
        );
    this.iconView.setTag(null);
    this.detailText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    mCallback2 = new ViewClickListener(this, 2);
    // Called after both listeners exist, because the bind it requests attaches them.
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
    if (BR.model == variableId) {
      setModel((PlayerTrackControls) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PlayerTrackControls Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings ignores; the new model takes effect at the next
      // click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.iconView.setOnClickListener(mCallback1);
        // Only the icon gets debouncing; the text gets a plain listener.
        ClickDebounceAdapter.applyDebounce(this.iconView, true, 0);
        this.detailText.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    PlayerTrackControls model = null;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // Ids 1 and 2 are the same numbers given to the two listeners in the constructor; any other id
    // is ignored.
    switch(sourceId) {
      case 1: {
         // Read once so the null check and the call use the same reference even if setModel runs
         // in between.
         model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.onIconClicked();
        }
        break;
      }
      case 2: {
         model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.onTextClicked();
        }
        break;
      }
    }
  }
}
