package playback;

/**
 * Stand-in for the UIC video player SDK's player state (not served; the app names it
 * playback.PlayerState): nothing loaded, paused with content ready, or playing.
 */
public enum PlayerState {
    IDLE,
    READY_TO_PLAY,
    PLAYING
}
