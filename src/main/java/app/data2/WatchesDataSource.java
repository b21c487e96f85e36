/*
 * Extends WatchRepository with two send calls. The default onVideoSelected forwards to sendWatch
 * unless an implementation overrides it. sendWatchProgress returns the service's JSON reply as a
 * Single.
 */
package app.data2;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cylara.logic.model.Video;

import app.watches.WatchProgress;
import io.reactivex.Single;
import repository.WatchRepository;

/**
 * Sends the user's watches to the user service; a picked video is sent as watched.
 */
public interface WatchesDataSource extends WatchRepository {

    void sendWatch(Video video);

    Single<JsonObject> sendWatchProgress(@NonNull WatchProgress watchProgress);

    @Override
    default void onVideoSelected(Video video) {
        sendWatch(video);
    }
}
