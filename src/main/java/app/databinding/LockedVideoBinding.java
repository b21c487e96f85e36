/*
 * Binds a video to the locked state of the root frame layout: the frame is marked locked only when
 * the video reports itself locked and the session reports no logged-in user. Setting the video, or
 * a whole-object change on it, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * snapshots and clears the bits under the lock, recomputes the flag and pushes it to the frame.
 * The login state is looked up only on the locked branch and is not observed, so it is re-read
 * only when this binding rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;
import com.cylara.commonui.BR;

public class LockedVideoBinding extends LockedVideoBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the lock image needs an id mapping; it lands in slot 1 of the bindings array, which
        // the base class receives.
        sViewsWithIds.put(R.id.lock_image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LockedVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 is the root frame and slot 1 the lock image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LockedVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is used to observe the video.
        super(bindingComponent, root, 1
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
                // Sets only bit 0x2, which still lies inside the 0x3 mask below, so the next pass
                // recomputes the lock state even when no video has been set.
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
        if (BR.item == variableId) {
            setVideo((com.cylara.logic.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.cylara.logic.model.Video Video) {
        // Registering the video in slot 0 moves observation to the new object, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Video);
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVideoChanged((com.cylara.logic.model.Video) object, fieldId);
        }
        return false;
    }
    private boolean onVideoChanged(com.cylara.logic.model.Video Video, int fieldId) {
        // Only a whole-object notification marks the video dirty; a change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter called during binding sets
            // fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        boolean videoIsLocked = false;
        com.cylara.logic.model.Video video = mVideo;
        boolean notLoggedIn = false;
        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    // read video.locked
                    videoIsLocked = video.isLocked();
                }
            // Bit 0x8 marks the locked branch, which triggers the login lookup below; bit 0x4
            // marks the unlocked branch, which needs no lookup.
            if ((dirtyFlags & 0x3L) != 0) {
                if (videoIsLocked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if (((dirtyFlags & 0x8L) != 0)) {

                // read !AppComponent.getInstance().getSessionComponent().isLoggedIn()
                notLoggedIn = !com.cylara.cloudpathwrapper.AppComponent.getInstance().getSessionComponent().isLoggedIn();
        }

        boolean isLock = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a locked video with no logged-in user gives true; a locked video with a
                // user, an unlocked video, or a null video gives false.
                isLock = ((videoIsLocked) ? (notLoggedIn) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setLockedState(this.mboundView0, isLock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag 2 (0x4L): !video.locked
        flag 3 (0x8L): video.locked
    flag mapping end*/
}
