/*
 * The constants carry no data, so a receiver learns only which event happened; NOT_AUTHORIZED and
 * INVALID_TOKEN, for instance, arrive without any message.
 */
package com.cylara.commonui.components.ui.player.live.helper

/**
 * What the live player's callback handlers tell the screen; LivePlayerEventsSubject carries them.
 */
enum class LivePlayerEvent {
    PLAY,
    START_LOADING,
    STOP_PLAYER,
    PROGRESS_CHANGED,
    FADE_OUT_CONTROLS,
    CUE_POINT_REACHED,
    NOT_AUTHORIZED,
    INVALID_TOKEN,
    REQUEST_AUTHENTICATION,
    LIVE_ACCESS_DENIED,
    AUTHORIZED_RESOURCES_UPDATED,
    NETWORK_ERROR,
    CONNECTION_FAILED,
    NOT_AVAILABLE,
    RETRANS_CHANNEL_RIGHTS,
    META_DATA_NOT_AVAILABLE
}
