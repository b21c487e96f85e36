/*
 * Binds a BrandTileItem to a brand tile. setBrandItem stores the item, marks a dirty bit and asks
 * for a rebind; executeBindings later copies brandTile's logo and display title into the logo
 * image, the title text and the content descriptions. The setters and executeBindings share a long
 * of dirty bits, guarded by this object's lock. Bit 0x1 means the item changed, bit 0x2 means
 * everything must be refreshed, and a pass runs when either is set. The constructor ends with
 * invalidateAll so the first pass binds even before any item is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrandTileBindingImpl extends BrandTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the network_holder view is found by id, into slot 3 of the bindings array; the
        // other slots come from the binding tags in the layout.
        sViewsWithIds.put(com.cylara.commonui.R.id.network_holder, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView brandLogo;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView brandTitle;

    public BrandTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-element array with the root at index 0, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrandTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.brandLogo = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // The tag is cleared once the view is captured, because it only served to locate the view
        // during mapping.
        this.brandLogo.setTag(null);
        this.brandTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.brandTitle.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first binding pass even if setBrandItem is never called; that pass binds null
        // text and a null logo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending item bit is replaced by the
                // full-refresh bit 0x2; the 0x3 mask in executeBindings still covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cylara.commonui.BR.brandItem == variableId) {
            setBrandItem((com.cylara.data.model.api.bff.BrandTileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandItem(@Nullable com.cylara.data.model.api.bff.BrandTileItem BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.brandItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandItemBrandTileWhiteBrandLogo = null;
        com.cylara.data.model.api.bff.BrandTile brandItemBrandTile = null;
        com.cylara.data.model.api.bff.BrandTileItem brandItem = mBrandItem;
        java.lang.String brandItemBrandTileDisplayTitle = null;

        // With a null item or a null brandTile, the logo and title stay null and are bound as
        // such.
        if ((dirtyFlags & 0x3L) != 0) {



                if (brandItem != null) {
                    // read brandItem.brandTile
                    brandItemBrandTile = brandItem.getBrandTile();
                }


                if (brandItemBrandTile != null) {
                    // read brandItem.brandTile.whiteBrandLogo
                    brandItemBrandTileWhiteBrandLogo = brandItemBrandTile.getWhiteBrandLogo();
                    // read brandItem.brandTile.displayTitle
                    brandItemBrandTileDisplayTitle = brandItemBrandTile.getDisplayTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.brandLogo.setContentDescription(brandItemBrandTileDisplayTitle);
                this.rootLayout.setContentDescription(brandItemBrandTileDisplayTitle);
            }
            binding.ImageBindingAdapters.setSmallLogoImage(this.brandLogo, brandItemBrandTileWhiteBrandLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandTitle, brandItemBrandTileDisplayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
