/*
 * Binds a playlist tile's click to its event handler. Each setter stores its variable, sets its
 * own dirty bit and requests a rebind. executeBindings then takes the flags under the lock and
 * rebuilds the tile's click listener from the item and handler current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;
import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.PlaylistItem;

/**
 * Binds bff_section_playlist_item: a click on the tile sends its PlaylistItem to the event
 * handler's click, with an unknown (-1) position.
 */
public class BffSectionPlaylistItemBinding extends BffSectionPlaylistItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BffSectionPlaylistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view: slot 0 is the root, which is also the clickable tile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BffSectionPlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
            );
        // Only the root tag set by setRootTag stays on the tile.
        this.tile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the "all" bit above the two variable bits (0x1 item, 0x2 handler), so a full
            // rebind touches every expression.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts rely on the caller passing the declared types; a wrong item type throws
        // ClassCastException here, while the generic handler cast is only checked against
        // Callback.
        if (BR.playlistItem == variableId) {
            setPlaylistItem((PlaylistItem) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((Callback<PlaylistItem>) variable);
        }
        else {
            // Unknown ids return false so the caller can see the layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlaylistItem(@Nullable PlaylistItem PlaylistItem) {
        this.mPlaylistItem = PlaylistItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property first, then schedules a bind pass rather than binding
        // at once.
        notifyPropertyChanged(BR.playlistItem);
        super.requestRebind();
    }

    public void setEventHandler(@Nullable Callback<PlaylistItem> EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Marking only 0x2 still rebuilds the listener, because the mask 0x7 in
            // executeBindings covers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventHandler);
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
            // Copying then zeroing under the lock means a setter called during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers the item, the handler and the "all" bit; for example, setPlaylistItem alone
        // leaves 0x1, and 0x1 & 0x7 is non-zero, so the listener is rebuilt around the new item.
        if ((dirtyFlags & 0x7L) != 0) {
            // The lambda captures these locals, so each click reports the item and handler from
            // the last bind, not from fields changed since.
            final PlaylistItem playlistItem = mPlaylistItem;
            final Callback<PlaylistItem> eventHandler = mEventHandler;
            // Without a handler the tile is not clickable, as a null listener expression leaves it.
            this.tile.setOnClickListener(eventHandler == null ? null
                    : v -> eventHandler.click(new SlideSelectionListener<>(playlistItem, -1)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
