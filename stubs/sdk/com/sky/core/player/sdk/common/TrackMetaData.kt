// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.common

/** An audio track the player offers. */
data class AudioTrackMetaData(val id: Int, val name: String?, val language: String?)

/** A subtitle track the player offers, with the format of its cues. */
data class TextTrackMetaData(val id: Int, val name: String?, val language: String?, val format: TextTrackFormat)

enum class TextTrackFormat { VTT, TTML }

/** Where a playback was started from; carried through to the video platform. */
class JourneyContext
