/*
 * Implements SmartTileHolder's typed setters by storing each value in the holder's fields and
 * never running a data-binding pass. Generic setVariable ignores every id, and executeBindings
 * does nothing. The accessibility label is the one exception, written straight to the root's
 * content description.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;

import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.VideoItem;

/**
 * Binding of layout/bff_smart_tile_item, which the app's DataBinderMapperImpl creates for that layout; the code sets
 * its variables through SmartTileHolder's setters.
 */
public class BffSmartTileItemBinding extends SmartTileHolder {

    public BffSmartTileItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing is observed, so onFieldChange has no fields to report.
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so values reach this tile only through the typed setters below.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a framework call to executePendingBindings never does any work here.
        return false;
    }

    @Override
    public void setVideoItem(@Nullable VideoItem videoItem) {
        // Stores only; no view changes and no rebind follow.
        this.videoItem = videoItem;
    }

    @Override
    public void setEventHandler(@Nullable Callback<VideoItem> eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void setOutOfPackageInfo(@Nullable BffImage outOfPackageInfo) {
        this.outOfPackageInfo = outOfPackageInfo;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Override
    public void setAccessibilityLabel(@Nullable String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
        // Applied at once, not on a bind pass, so TalkBack reads the new label immediately.
        getRoot().setContentDescription(accessibilityLabel);
    }
}
