/*
 * Concrete binding that finds the tile's views and tracks whether a rebind is pending. mapBindings
 * scans the inflated hierarchy into a 19-slot array: views listed in viewIdMap go to slots 8 to
 * 18, and the rest go to slots 0 to 7 by their binding tags. The private constructor casts those
 * slots into the base fields. dirtyFlags is guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package endcard.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.R;

public class EndCardTileBindingImpl extends EndCardTileBinding {

  /**
   * Null because the layout pulls in no included bindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.lock_image, 8);
    viewIdMap.put(R.id.brand_logo, 9);
    viewIdMap.put(R.id.title, 10);
    viewIdMap.put(R.id.sub_title, 11);
    viewIdMap.put(R.id.clip_badge_rectangle, 12);
    viewIdMap.put(R.id.clip_badge, 13);
    viewIdMap.put(R.id.season_info, 14);
    viewIdMap.put(R.id.sports_title, 15);
    viewIdMap.put(R.id.olympic_medal, 16);
    viewIdMap.put(R.id.secondary_title, 17);
    viewIdMap.put(R.id.tertiary_title, 18);
  }

  /**
   * Starts nonzero, so the binding counts as pending even before the constructor's invalidateAll
   * runs.
   */
  private long dirtyFlags = -1;

  public EndCardTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, includedLayouts, viewIdMap));
  }

  private EndCardTileBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (View) bindings[1], (ImageView) bindings[9], (TextView) bindings[13], (View) bindings[12],
        (ConstraintLayout) bindings[7], (TextView) bindings[5], (ImageView) bindings[0], (TextView) bindings[2], (TextView) bindings[6],
        (FrameLayout) bindings[3], (ImageView) bindings[8], (ImageView) bindings[16], (ProgressBar) bindings[4], (TextView) bindings[14],
        (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[10]);
    // These eight views were located through their binding tags, and clearing the tags leaves no
    // stale markers. setRootTag then links the root views to this binding.
    rootView.setTag(null);
    contentLayout.setTag(null);
    timeText.setTag(null);
    artwork.setTag(null);
    primaryLabel.setTag(null);
    secondaryLabel.setTag(null);
    frame.setTag(null);
    progressBar.setTag(null);
    setRootTag(roots);
    // Sets dirtyFlags to 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With localFieldCount 0 no observable fields are tracked, so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No values are pushed into views. Clearing the flag under the lock is all that marks the
      // bindings as done, so hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
