package app.vod.player

/**
 * The VOD playlist interactor, as the player module provides it (VodPlayerInteractor); nothing
 * calls a member of it.
 */
interface NetworkHandle
