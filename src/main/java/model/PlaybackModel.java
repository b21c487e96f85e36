/*
 * Holds only the latest video passed to setLastWatched, replacing any earlier one.
 */
package model;

import com.cylara.logic.model.Video;

/**
 * What the app played: the video last picked to watch.
 */
public class PlaybackModel {

    private Video lastWatched;

    public void setLastWatched(Video video) {
        lastWatched = video;
    }
}
