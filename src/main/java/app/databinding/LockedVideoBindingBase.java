/*
 * Abstract base that stores the lock ImageView and a Video variable; the subclass supplies the
 * view and binds the variable through setVideo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.logic.model.Video;

/**
 * Base binding of view_signin_episode: the lock image over a video; LockedVideoBinding shows the
 * lock while the video is locked and the user is signed out.
 */
public abstract class LockedVideoBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView lockImage;
    @Bindable
    protected Video mVideo;

    protected LockedVideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView lockImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockImage = lockImage;
    }

    /**
     * Accepts null; the implementing class stores the value.
     */
    public abstract void setVideo(@Nullable Video video);
}
