/*
 * Holds the two parts of a video player section's data, each read by Gson from its own key and
 * exposed only through getters. A missing key makes the matching getter return null.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.annotations.SerializedName;
import com.cylara.data.model.api.bff.ComponentData;
import com.cylara.data.model.api.bff.LazyEndCardItem;
import com.cylara.data.model.api.bff.player.PlayerData;

/**
 * The "data" of a video player section: the player's data and the end card to load after it.
 */
public class VideoPlayerDataWrapper extends ComponentData {

    @SerializedName("player")
    private PlayerData player;

    @SerializedName("endCard")
    private LazyEndCardItem endCard;

    public PlayerData getPlayer() {
        return player;
    }

    public LazyEndCardItem getEndCard() {
        return endCard;
    }

    /**
     * Only VideoPlayerDataWrapper instances pass this check.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof VideoPlayerDataWrapper;
    }
}
