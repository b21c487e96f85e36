/*
 * Single-constant enum; IDLE is the only state it can express.
 */
package loading;

/**
 * Load state of a BFF page's playback, published by its playback controller (playback.EventBridge).
 */
public enum LoadState {
    IDLE
}
