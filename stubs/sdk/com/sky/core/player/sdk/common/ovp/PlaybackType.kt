// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.common.ovp

enum class PlaybackType { Live, VOD, Clip, SingleLiveEvent, FullEventReplay }
