/*
 * Item type that claims VideoStoryItem rows and binds each one to the shared Player, with a flag
 * saying whether the row is focused.
 */
package com.cylara.commonui.components.ui.discovery.binding;

import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoStoryItem;

import app.adapter2.Callback;
import app.adapter2.ItemType;
import app.resources3.LayoutResources;

import player.Player;

/**
 * Binds story rows of the discovery carousel to the shared player; only the row at the focused
 * position plays. matches() records the row position that bind() compares with it.
 */
public class DiscoveryItemTypeAdapter implements ItemType<ViewDataBinding, Item> {

    private final Player videoPlayerController;
    private int focusedPosition = -1;
    private int position = -1;

    public DiscoveryItemTypeAdapter(Player videoPlayerController) {
        this.videoPlayerController = videoPlayerController;
    }

    /**
     * Changes only what later binds see. Rows already bound keep their isFocused value until they
     * are bound again.
     */
    public void setFocusedPosition(int focusedPosition) {
        this.focusedPosition = focusedPosition;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.discovery_item;
    }

    @Override
    public boolean matches(Item item, int position) {
        if (item instanceof VideoStoryItem) {
            this.position = position;
            return true;
        }
        return false;
    }

    @Override
    public void bind(ViewDataBinding binding, Item item, Callback<Item> itemEvents) {
        binding.setVariable(BR.videoStoryItem, item);
        binding.setVariable(BR.videoController, videoPlayerController);
        // Relies on the adapter calling matches() for the same row just before bind(). For
        // example, with focus set to 3, the row matched at 3 binds isFocused true and every other
        // row binds false.
        binding.setVariable(BR.isFocused, position == focusedPosition);
    }
}
