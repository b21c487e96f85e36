/*
 * Binds three variables (title, logo URL and a visibility flag) to a frame and the image inside
 * it. Each setter stores its value, sets its own dirty bit under the lock, notifies and requests a
 * rebind. executeBindings takes a snapshot of the bits and clears them, then updates only the
 * views whose mask matches. invalidateAll sets the one bit that every mask contains, so the pass
 * after construction updates all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ImageBindingAdapters;
import com.cylara.commonui.BR;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;

/**
 * Binding of brand_tile_logo_view: the logo image loads the logo URL, carries the title as its
 * content description, and the frame shows only while the brand logo is visible.
 */
public class BrandTileLogoViewBinding extends BrandTileLogoBinding {

    @NonNull
    private final FrameLayout logoContainer;
    @NonNull
    private final ImageView logoImage;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): logoUrl
        flag 2 (0x4L): brandLogoVisible
        flag 3 (0x8L): null
    flag mapping end*/

    public BrandTileLogoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: the private constructor expects the frame at index 0 and the
        // image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BrandTileLogoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.logoContainer = (FrameLayout) bindings[0];
        this.logoContainer.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        setRootTag(root);
        // Without this, nothing would be drawn until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0xc, 0x9, 0xa), so this one bit forces
            // every update, and plain assignment is enough.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.logoUrl == variableId) {
            setLogoUrl((String) variable);
        } else if (BR.brandLogoVisible == variableId) {
            // The value is unboxed into a primitive boolean, so a null here throws
            // NullPointerException.
            setBrandLogoVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is ORed in under the lock so a snapshot taken at the same moment in
            // executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLogoUrl(@Nullable String LogoUrl) {
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logoUrl);
        super.requestRebind();
    }

    @Override
    public void setBrandLogoVisible(boolean BrandLogoVisible) {
        this.mBrandLogoVisible = BrandLogoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.brandLogoVisible);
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
            // Reading and clearing happen in one locked step; a setter that runs afterwards sets
            // its bit again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is visibility (0x4) plus full invalidation (0x8); after only setBrandLogoVisible,
        // dirty is 0x4, so this runs while 0x4 & 0x9 and 0x4 & 0xa are both 0 and skip the other
        // two.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapterKt.showView(this.logoContainer, mBrandLogoVisible);
        }
        // 0x9 is title (0x1) plus full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.logoImage.setContentDescription(mTitle);
        }
        // 0xa is logo URL (0x2) plus full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingAdapters.setSmallLogoImage(this.logoImage, mLogoUrl);
        }
    }
}
