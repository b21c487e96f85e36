package app.vod.player

/**
 * The VOD player's content repository, as the player module, its dependencies and the playlist
 * interactor hand it on; none of them calls a member of it.
 */
interface ConsentState
