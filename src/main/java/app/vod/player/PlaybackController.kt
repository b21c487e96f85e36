package app.vod.player

/**
 * The VOD player's action-message gateway (PlaybackCoordinator); the player feature hands it on
 * without calling members of its own on it.
 */
interface PlaybackController
