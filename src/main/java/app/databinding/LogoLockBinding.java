/*
 * Binds two plain variables, a logo URL and a nullable locked flag, to a frame container and the
 * logo image inside it. Each setter stores its value, sets its own dirty bit and requests a
 * rebind; neither value is observed, so onFieldChange always reports no change. executeBindings
 * applies only the parts whose bits are set: the URL bit or the full-invalidate bit reloads the
 * logo, and the locked bit or the full-invalidate bit updates the container's locked state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ImageBindingAdapters;

import com.cylara.commonui.BR;

public class LogoLockBinding extends LogoBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views; the two bound views fill slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.widget.ImageView logoImage;

    public LogoLockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LogoLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this binding is observed.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks used below (0x6 and 0x5), so a full invalidate
                // rebinds the lock state and the logo.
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
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this binding.
        if (BR.logoUrl == variableId) {
            setLogoUrl((java.lang.String) variable);
        }
        else if (BR.locked == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoUrl(@Nullable java.lang.String BrandLogoUrl) {
        this.mLogoUrl = BrandLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logoUrl);
        super.requestRebind();
    }
    @Override
    public void setLocked(@Nullable java.lang.Boolean isLocked) {
        this.mLocked = isLocked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locked);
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
        java.lang.String LogoUrl = mLogoUrl;
        java.lang.Boolean Locked = mLocked;
        boolean unboxLocked = false;

        // safeUnbox turns a null Boolean into false, so an unset locked flag binds as unlocked.
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(Locked)
                unboxLocked = androidx.databinding.ViewDataBinding.safeUnbox(Locked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setLockedState(this.containerLayout, unboxLocked);
        }
        // Mask 0x5 is the URL bit plus the invalidate bit. Example: setLocked alone leaves bits
        // 0x2, which matches 0x6 but not 0x5, so the logo image is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.setSmallLogoImage(this.logoImage, LogoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LogoUrl
        flag 1 (0x2L): isLocked
        flag 2 (0x4L): null
    flag mapping end*/
}
