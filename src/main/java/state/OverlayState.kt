package state

/** Whether the live player's overlay (over the video) shows. */
data class OverlayState(val isVisible: Boolean)
