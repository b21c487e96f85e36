// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.data

/** What a playback session plays. */
abstract class SessionItem

/** A session item that the video platform resolves by content id. */
class OvpSessionItem(val contentId: String?) : SessionItem()

class SessionMetadata

/** Asked of the app when a session needs a parental PIN. */
class PinRequiredInfo
class PinResponseCompletable

enum class DrmType { Widevine }
class DrmInitResponse
