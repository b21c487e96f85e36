/*
 * Generated binding for a brand tile layout that has no variables or expressions. Construction
 * runs mapBindings over the root views into a 21-slot array, hands the views to the superclass by
 * index, clears their binding tags and marks the binding dirty. Afterwards the class only tracks
 * whether a rebind is pending: invalidateAll sets the flag and schedules a rebind, and
 * executeBindings simply clears it.
 */
package databinding.tile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.R;

public class BrandTileBindingImpl extends GeneratedBrandTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, mapped to their slots 19 and 20, after the tagged
        // views in slots 0 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_tile_logo, 19);
        sViewsWithIds.put(R.id.lock_image, 20);
    }

    /**
     * Starts with every bit set so a rebind counts as pending even before invalidateAll runs;
     * afterwards a single bit is used.
     */
    private long mDirtyFlags = -1L;

    public BrandTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 21 is the size of the bindings array, matching the indices 0 to 20 read below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }

    private BrandTileBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (View) bindings[2] /* shadowView */
            , (FrameLayout) bindings[0] /* rootLayout */
            , (ImageView) bindings[19] /* brandTileLogo */
            , (TextView) bindings[17] /* expiresText */
            , (Group) bindings[15] /* infoGroup */
            , (View) bindings[16] /* gradientView */
            , (TextView) bindings[6] /* subtitleText */
            , (ImageView) bindings[1] /* backgroundImage */
            , (TextView) bindings[3] /* durationText */
            , (TextView) bindings[5] /* metaText */
            , (FrameLayout) bindings[4] /* progressContainer */
            , (ImageView) bindings[20] /* lockImage */
            , (ImageView) bindings[10] /* playIcon */
            , (ProgressBar) bindings[7] /* progressBar */
            , (TextView) bindings[18] /* subtitleBadge */
            , (TextView) bindings[12] /* titleRatingText */
            , (Group) bindings[11] /* detailsGroup */
            , (TextView) bindings[8] /* titleText */
            , (TextView) bindings[14] /* titleTimeText */
            , (TextView) bindings[13] /* titleTvMaRating */
            , (TextView) bindings[9] /* viewsText */
        );
        // Resets the tags that mapBindings used to find these views; brandTileLogo and lockImage
        // were found by id and have no tag to clear.
        this.shadowView.setTag(null);
        this.rootLayout.setTag(null);
        this.expiresText.setTag(null);
        this.infoGroup.setTag(null);
        this.gradientView.setTag(null);
        this.subtitleText.setTag(null);
        this.backgroundImage.setTag(null);
        this.durationText.setTag(null);
        this.metaText.setTag(null);
        this.progressContainer.setTag(null);
        this.playIcon.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleBadge.setTag(null);
        this.titleRatingText.setTag(null);
        this.detailsGroup.setTag(null);
        this.titleText.setTag(null);
        this.titleTimeText.setTag(null);
        this.titleTvMaRating.setTag(null);
        this.viewsText.setTag(null);
        // Links the root views to this binding so it can be looked up from them later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
