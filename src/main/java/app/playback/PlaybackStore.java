/*
 * Contract with one operation taking a Video and two parameterless void operations.
 */
package app.playback;

import com.cylara.logic.model.Video;

public interface PlaybackStore {

    void saveLastVideo(Video video);

    void clearPlayback();

    void resetState();

}
