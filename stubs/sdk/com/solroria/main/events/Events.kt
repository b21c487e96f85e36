// Stand-in for the SolroRia ad-supported player's events (com.solroria.main.events), which no registry serves: only what the app calls.
package com.solroria.main.events

enum class PlayerStatus {
    UNINITIALIZED, INITIALIZING, INITIALIZED, READY, BUFFERING, PLAYING, PAUSED, ERRORED, FATALLYERRORED, TERMINATED
}

/** playerStatus is the name of a [PlayerStatus]. */
class PlayerStatusEvent(val playerStatus: String)

class InitializedEvent(val success: Boolean)
class PlaylistReceivedEvent(val url: String?)
class PauseEvent
class PlayEndEvent

class PlayerWarningEvent(val warning: String?)
class PlayerErrorEvent(val error: String?)
class InitializationErrorEvent(val error: String?)
class InternalErrorEvent(val error: String?)
class PlayBackErrorEvent(val error: String?)

class BitrateEvent(val bitrate: Int)
class BufferStartEvent
class BufferEndEvent
class CurrentTimeEvent
class DroppedFramesEvent(val count: Int, val elapsedMs: Long)
class FramerateEvent(val framerate: Float)
class VideoSizeChangedEvent(val width: Int, val height: Int)
class NotificationEvent(val notification: String?)
class ScteProgramEndEvent

class AdBreakStartedEvent
class AdBreakCompleteEvent
class AdStartedEvent
class AdCompletedEvent
class AdClickedEvent
class AdQuartileEvent
class AdPlayerPlayheadUpdatedEvent
