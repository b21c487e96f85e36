/*
 * Keeps the watch record in local state only: onVideoSelected passes the picked video unchanged to
 * PlaybackModel.setLastWatched and does nothing else.
 */
package repository;

import com.cylara.logic.model.Video;

import app.data.DataManager;
import model.PlaybackModel;

/**
 * The watch record of the builds without the user service: the picked video becomes the playback
 * model's last watched one, on this device only.
 */
public class LegacyWatchRepository implements WatchRepository {

    private final PlaybackModel playbackModel;

    public LegacyWatchRepository(PlaybackModel playbackModel, DataManager dataManager) {
        this.playbackModel = playbackModel;
    }

    @Override
    public void onVideoSelected(Video video) {
        playbackModel.setLastWatched(video);
    }
}
