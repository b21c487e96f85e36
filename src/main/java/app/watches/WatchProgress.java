/*
 * Adds the watch id, the title and the live and clip flags to the v4 id from SupportVideo.
 */
package app.watches;

/**
 * How far the user watched a video; a non-empty watch id names the watch already recorded.
 */
public interface WatchProgress extends SupportVideo {
    String getWatchId();

    String getTitle();

    boolean isLive();

    boolean isClip();
}
