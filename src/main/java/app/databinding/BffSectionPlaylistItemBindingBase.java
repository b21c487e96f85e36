/*
 * Declares the playlist tile view and its two bindable variables, the item and the click callback.
 * The concrete subclass stores both through the abstract setters and binds them onto the tile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;
import com.cylara.data.model.api.bff.PlaylistItem;

/**
 * Base binding of bff_section_playlist_item: a playlist tile of a shelf; a click on the tile goes to its event handler.
 */
public abstract class BffSectionPlaylistItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View tile;
    @Bindable
    protected PlaylistItem mPlaylistItem;
    @Bindable
    protected Callback<PlaylistItem> mEventHandler;

    protected BffSectionPlaylistItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View tile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tile = tile;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind; merely assigning the field
     * would not update the listener.
     */
    public abstract void setPlaylistItem(@Nullable PlaylistItem playlistItem);

    public abstract void setEventHandler(@Nullable Callback<PlaylistItem> eventHandler);
}
