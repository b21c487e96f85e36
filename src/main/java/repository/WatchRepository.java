package repository;

import video.VideoListener;

/**
 * Records a picked video as one the user watched.
 */
public interface WatchRepository extends VideoListener {
}
