/*
 * Declares the video variable shared by the view_watched_layer bindings and leaves its setter
 * abstract, so each concrete binding decides how a new video reaches its views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.logic.model.Video;

/**
 * Base binding of view_watched_layer: the "watched" label of a video; WatchedIndicatorBinding
 * shows it when the video should show as watched.
 */
public abstract class WatchedIndicatorBindingBase extends ViewDataBinding {
    @Bindable
    protected Video video;

    protected WatchedIndicatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideo(@Nullable Video video);
}
