/*
 * Wraps a playlist tile as a list item and includes that tile in equality and hashing.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * Item whose "data" payload is a PlaylistTile.
 */
public class PlaylistItem extends Item {

    @SerializedName("data")
    private PlaylistTile playlistTile;

    public PlaylistTile getPlaylistTile() {
        return playlistTile;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PlaylistItem;
    }

    @Override
    public boolean equals(Object o) {
        // The cast below is reached only after Item's equals has accepted o.
        if (!super.equals(o)) return false;
        PlaylistItem that = (PlaylistItem) o;
        return playlistTile != null ? playlistTile.equals(that.playlistTile) : that.playlistTile == null;
    }

    @Override
    public int hashCode() {
        // Combines Item's hash with the tile's, counting null as 0, over the same fields that
        // equals checks.
        return super.hashCode() * 31 + (playlistTile != null ? playlistTile.hashCode() : 0);
    }
}
