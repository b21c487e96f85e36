/*
 * Keeps the last announced series title in a LiveData; stories without a tile are skipped.
 */
package com.cylara.commonui.components.ui.discovery.announcer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.VideoStoryTile;

/**
 * Announces the series title of the story that starts playing.
 */
public class DiscoveryAnnouncerImpl implements DiscoveryAnnouncer {

    private final MutableLiveData<String> message = new MutableLiveData<>();

    @Override
    public void announce(VideoStoryItem item) {
        // A null item or tile leaves the previous message in place rather than clearing it.
        VideoStoryTile tile = item != null ? item.getVideoStoryTile() : null;
        if (tile != null) {
            // setValue must run on the main thread.
            message.setValue(tile.getSeriesTitle());
        }
    }

    @Override
    public LiveData<String> getMessage() {
        return message;
    }
}
