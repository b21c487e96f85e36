/*
 * Shows or hides a lock overlay container from two inputs: an explicit locked flag and a VideoItem
 * tile. executeBindings makes the root FrameLayout visible when locked is true, or when the tile
 * reports isLocked and the session says no provider is linked; otherwise the container is hidden.
 * setLocked sets bit 0x1, setTile sets 0x2 and invalidateAll sets 0x4, and any of them sends the
 * next pass through the full decision.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LockImageBindingImpl extends LockImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the lock image is found by id, into slot 1; slot 0 is the root container.
        sViewsWithIds.put(com.cylara.commonui.R.id.lock_image, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public LockImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LockImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.cylara.commonui.BR.locked == variableId) {
            // The Boolean is unboxed into setLocked, so this id must be given a non-null value.
            setLocked((java.lang.Boolean) variable);
        }
        else if (com.cylara.commonui.BR.tile == variableId) {
            setTile((com.cylara.data.model.api.bff.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.locked);
        super.requestRebind();
    }
    @Override
    public void setTile(@Nullable com.cylara.data.model.api.bff.VideoItem Tile) {
        this.mTile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylara.commonui.BR.tile);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Locked = mLocked;
        boolean TileIsLocked = false;
        com.cylara.data.model.api.bff.VideoItem Tile = mTile;
        boolean TileLockedWithoutAccess = false;
        boolean LockVisible = false;
        boolean NoAccess = false;

        // Bits 0x40 and 0x20 live only in the local copy and record whether locked is true; the
        // tile is examined only on the 0x20 branch.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(Locked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {



                if (Tile != null) {
                    // read tile.isLocked
                    TileIsLocked = Tile.isLocked();
                }
            // 0x10 marks a locked tile and 0x8 an unlocked one; a null tile counts as unlocked.
            if((dirtyFlags & 0x20L) != 0) {
                if(TileIsLocked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The session is queried only for a locked tile while locked is false. Its linked state is
        // read only when bindings run, so a later change in linking shows only after the next
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
                NoAccess = !com.cylara.cloudpathwrapper.AppComponent.getInstance().getSession().isProviderLinked();
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // a locked tile shows the lock only while there is no access
                TileLockedWithoutAccess = ((TileIsLocked) ? (NoAccess) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: locked false, a locked tile and no linked provider give NoAccess true,
                // so LockVisible is true; with a linked provider it is false. With locked true,
                // the overlay shows without the tile being read.
                LockVisible = ((Locked) ? (true) : (TileLockedWithoutAccess));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is set on the container, not on the image inside it.
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.mboundView0, LockVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
