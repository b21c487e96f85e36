/*
 * Shows or hides a watched label according to a Video. setVideo observes the video in local slot 0
 * and sets bit 0x1, a full-change notice from the video sets the same bit, and invalidateAll sets
 * 0x2. executeBindings snapshots these bits and, when either is set, makes the label visible only
 * if the video says it should show as watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.logic.model.Video;

public class WatchedIndicatorBinding extends WatchedIndicatorBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView watchedView;

    public WatchedIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame and 1 the watched text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    private WatchedIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the video.
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.watchedView = (TextView) bindings[1];
        this.watchedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The video is set under BR.item, and any other id returns false.
        if (BR.item == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        // Registering first moves observation from the previous video to this one. A null video
        // stops observation.
        updateRegistration(0, Video);
        this.video = Video;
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
                return onVideoChanged((Video) object, fieldId);
        }
        return false;
    }
    private boolean onVideoChanged(Video Video, int fieldId) {
        // Only BR._all marks the binding dirty, so a video notifying a single property does not
        // update the label.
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
            mDirtyFlags = 0;
        }
            Video video = this.video;
            int watchedVisibility = 0;
        // For example, a video whose shouldShowWatched returns true gives VISIBLE. A false result
        // or a null video gives GONE, which also removes the label from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean videoShouldShowWatched = false;
            if (video != null) {
                videoShouldShowWatched = video.shouldShowWatched();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoShouldShowWatched) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                watchedVisibility = videoShouldShowWatched ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.watchedView.setVisibility(watchedVisibility);
        }
    }
    // Bits of the bindings that still have to be re-evaluated.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
