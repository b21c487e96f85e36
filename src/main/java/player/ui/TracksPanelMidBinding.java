/*
 * Binds the mid-panel form of the track layout, which has a mid separator instead of the plain
 * separator. Clicks on the icon and text go to the PlayerTrackControls model's onIconClicked and
 * onTextClicked. Listeners are attached only in a bind after invalidateAll sets bit 0x2. setModel
 * just stores the model and sets 0x1, because each click reads mModel when it happens.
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

public class TracksPanelMidBinding extends PlayerPanelBinding implements ViewClickListener.ClickCallback  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Here slot 3 is the mid separator and slots 4 to 7 hold the titles and lists; slots 0 to 2
    // are the root, icon and text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mid_separator, 3);
    sViewsWithIds.put(R.id.captions_title, 4);
    sViewsWithIds.put(R.id.captions_list, 5);
    sViewsWithIds.put(R.id.audio_tracks_title, 6);
    sViewsWithIds.put(R.id.audio_tracks_list, 7);
  }
  /**
   * Both listeners are made once in the constructor, tagged 1 for the icon and 2 for the text, and
   * reused on every bind.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;
  public TracksPanelMidBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root, icon, text, mid separator and the two title and list pairs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TracksPanelMidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to midSeparator and the plain separator argument is null, the reverse of the
    // other panel binding.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , null
        );
    this.iconView.setTag(null);
    this.detailText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    mCallback2 = new ViewClickListener(this, 2);
    // Must run after the listeners are assigned, since the bind it requests attaches them.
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
      // Bit 0x1 alone leaves executeBindings with nothing to do; the new model is picked up on the
      // next click.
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
    // Without bit 0x2 no listener is set, so a bind triggered only by setModel does no view work.
    if ((dirtyFlags & 0x2L) != 0) {
        this.iconView.setOnClickListener(mCallback1);
        // Only the icon is debounced; the text listener is set without it.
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

    // Ids 1 and 2 match the listeners created in the constructor; other ids fall through with no
    // action.
    switch(sourceId) {
      case 1: {
         // Reading the field once keeps the null check and the call on the same object even if the
         // model is replaced meanwhile.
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
