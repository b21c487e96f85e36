// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.time

/** The part of the stream the viewer can seek in. */
class SeekableTimeRange(val startMs: Long = 0, val endMs: Long = 0)
