/*
 * Declares the smart tile's five bindable variables with getters and leaves each setter abstract.
 * The getters only return the protected fields, so they reflect whatever the subclass's setters
 * store there, and they return null before anything is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;

import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.VideoItem;

/**
 * Base of the smart tile's binding (layout/bff_smart_tile_item): the video it plays, its label and
 * the out-of-package logo.
 */
public abstract class SmartTileHolder extends ViewDataBinding {

    @Bindable
    protected VideoItem videoItem;

    @Bindable
    protected Callback<VideoItem> eventHandler;

    @Bindable
    protected BffImage outOfPackageInfo;

    @Bindable
    protected String label;

    @Bindable
    protected String accessibilityLabel;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
     */
    protected SmartTileHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVideoItem(@Nullable VideoItem videoItem);

    @Nullable
    public VideoItem getVideoItem() {
        return videoItem;
    }

    public abstract void setEventHandler(@Nullable Callback<VideoItem> eventHandler);

    @Nullable
    public Callback<VideoItem> getEventHandler() {
        return eventHandler;
    }

    public abstract void setOutOfPackageInfo(@Nullable BffImage outOfPackageInfo);

    @Nullable
    public BffImage getOutOfPackageInfo() {
        return outOfPackageInfo;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return label;
    }

    public abstract void setAccessibilityLabel(@Nullable String accessibilityLabel);

    @Nullable
    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }
}
