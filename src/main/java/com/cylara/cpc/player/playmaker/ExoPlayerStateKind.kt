/*
 * Maps integer player-state codes to named constants; from() returns the constant whose value
 * matches, and any unmatched code, such as 7, yields UNINITIALIZED.
 */
package com.cylara.cpc.player.playmaker

enum class ExoPlayerStateKind(val value: Int) {
    UNINITIALIZED(-1),
    READY (3),
    IDLE (1),
    ENDED(4),
    BUFFERING (2);
    companion object {
        fun from(state: Int): ExoPlayerStateKind {
            return when(state){
                UNINITIALIZED.value -> UNINITIALIZED
                READY.value -> READY
                IDLE.value -> IDLE
                ENDED.value -> ENDED
                BUFFERING.value -> BUFFERING
                else -> UNINITIALIZED
            }
        }
    }
}
