/*
 * Lists the player setting kinds with their Gson JSON names. Every kind except HEURISTICS has an
 * id that is a distinct bit, from 1 for VOD_PLAYBACK_RATE up to 64 for PARALLEL_CHUNK_DOWNLOAD, so
 * any set of them fits one Int without overlap. HEURISTICS has a null id, and withoutHeuristics
 * returns the other seven in declaration order.
 */
package com.sky.core.player.sdk.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PlayerSettingsType(val id: Int?)  {
    @SerializedName("heuristics")
    HEURISTICS(null),
    @SerializedName("vodPlaybackRate")
    VOD_PLAYBACK_RATE(1 shl 0),
    @SerializedName("dynamicBufferSize")
    DYNAMIC_BUFFER_SIZE(1 shl 1),
    @SerializedName("dynamicLivePlaybackRate")
    DYNAMIC_LIVE_PLAYBACK_RATE(1 shl 2),
    @SerializedName("panicMode")
    PANIC_MODE(1 shl 3),
    @SerializedName("dynamicBookmark")
    DYNAMIC_BOOKMARK(1 shl 4),
    @SerializedName("optimiseLiveBitrateSwitches")
    OPTIMISE_LIVE_BITRATE_SWITCHES(1 shl 5),
    @SerializedName("parallelChunkDownload")
    PARALLEL_CHUNK_DOWNLOAD(1 shl 6)
    ;

    companion object {
        fun withoutHeuristics(): List<PlayerSettingsType> {
            return values().filter { it != HEURISTICS }
        }
    }
}
