/*
 * The two values LiveGuideEventsSubject switches between each time the guide button is pressed.
 */
package com.cylara.commonui.components.ui.player.live.helper

/**
 * Whether the live guide is shown over the player.
 */
enum class LiveGuideEvent {
    SHOW,
    HIDE
}
