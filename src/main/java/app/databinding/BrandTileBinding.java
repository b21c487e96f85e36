/*
 * Binds a brand tile item and a click callback to a tile layout made of a container, a logo image
 * and a title text, plus a relative layout found by id. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the lock
 * and pushes only the affected values into the views. Clicks on the container reach onClick, which
 * hands the current tile to the current callback, so a callback change needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ImageBindingAdapters;
import app.callback.AuthClickListener;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;

public class BrandTileBinding extends BrandTileBaseBinding implements AuthClickListener.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The network holder has no binding tag, so it is found by id and placed in slot 3 of the
        // bindings array; the private constructor passes that slot to the base class as a
        // RelativeLayout.
        sViewsWithIds.put(R.id.network_holder, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final AppCompatImageView logoImage;
    @NonNull
    private final AppCompatTextView titleText;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;

    public BrandTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: indices 0 to 2 come from the layout's binding tags and
        // index 3 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The fields are read at click time, so the most recently set tile and callback are used.
        // The tile may be null and is wrapped together with -1 as given. A click with no callback
        // set does nothing.
        BrandTileItem tile = mTile;
        Callback<BrandTileItem> callback = mCallback;
        if (callback != null) {
            callback.click(new SlideSelectionListener<>(tile, -1));
        }
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 means the tile changed, 0x2 the callback changed, and 0x4 a full invalidation.
        // The snapshot and reset happen under the lock, so a setter running meanwhile leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandTileItem tile = mTile;
        String tileModelAriaLabel = null;
        // Tile views need updating when the tile changed or on full invalidation. For example,
        // dirtyFlags 0x2 (callback only) gives 0 here, so no view is touched.
        long dirtyFlagsTile = 0x5L & dirtyFlags;
        String tileModelWhiteBrandLogo;
        String tileModelDisplayTitle;
        if (dirtyFlagsTile != 0) {
            BrandTile tileModel;
            if (tile != null) {
                tileModel = tile.getBrandTile();
            } else {
                tileModel = null;
            }
            // A null item or a null model leaves label, logo and title null, and those nulls are
            // then pushed into the views.
            if (tileModel != null) {
                tileModelAriaLabel = tileModel.getAriaLabel();
                tileModelWhiteBrandLogo = tileModel.getWhiteBrandLogo();
                tileModelDisplayTitle = tileModel.getDisplayTitle();
            } else {
                tileModelDisplayTitle = null;
                tileModelWhiteBrandLogo = null;
            }
        } else {
            tileModelDisplayTitle = null;
            tileModelWhiteBrandLogo = null;
        }
        // The listener is attached only on full invalidation, which the constructor triggers; it
        // is the same object for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
        if (dirtyFlagsTile != 0) {
            // Content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(tileModelAriaLabel);
                this.logoImage.setContentDescription(tileModelDisplayTitle);
            }
            ImageBindingAdapters.setSmallLogoImage(this.logoImage, tileModelWhiteBrandLogo);
            TextViewBindingAdapter.setText(this.titleText, tileModelDisplayTitle);
        }
    }

    /**
     * Bit 0x2 drives no view in executeBindings; the new callback still takes effect because
     * onClick reads mCallback on every click.
     */
    public void setCallback(@Nullable Callback<BrandTileItem> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    /**
     * Bit 0x1 falls in the 0x5 mask, so the next pass refreshes both content descriptions, the
     * logo and the title.
     */
    public void setTile(@Nullable BrandTileItem Tile) {
        this.mTile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x4. 0x4 is part of the
            // tile mask 0x5, so one pass still refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero observable fields, so there is never a field change to
        // handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.info == variableId) {
            setTile((BrandTileItem) variable);
        }
        else {
            // Returns false for any variable id other than info or eventHandler.
            if (BR.eventHandler != variableId) {
                return false;
            }
            setCallback((Callback) variable);
        }
        return true;
    }

    private BrandTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots; slot 3 becomes the base class's relative layout view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            );
        this.container = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.container.setTag(null);
        this.logoImage = (AppCompatImageView) bindings[1];
        this.logoImage.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new AuthClickListener(this, 1);
        // Runs last so the first pass finds all views and the click listener, created just above
        // with source id 1, already assigned.
        invalidateAll();
    }

}
