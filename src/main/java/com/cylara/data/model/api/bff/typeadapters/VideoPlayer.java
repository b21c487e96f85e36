/*
 * A section whose "data" Gson fills as a VideoPlayerDataWrapper. Its canEqual admits only other
 * VideoPlayer sections.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.annotations.SerializedName;
import com.cylara.data.model.api.bff.Section;

/**
 * A video player section ("VideoPlayer" or "CoreSDKPlayer"); its data holds the player and the
 * end card.
 */
public class VideoPlayer extends Section {

    @SerializedName("data")
    private VideoPlayerDataWrapper data;

    public VideoPlayerDataWrapper getData() {
        return data;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof VideoPlayer;
    }
}
