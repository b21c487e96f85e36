package video;

import com.cylara.logic.model.Video;

/**
 * Told which video the user picked.
 */
public interface VideoListener {
    void onVideoSelected(Video video);
}
