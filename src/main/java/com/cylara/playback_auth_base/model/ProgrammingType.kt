/*
 * Each constant carries the exact text that the player data uses. fromValue compares that text
 * without regard to case, so "live" and "LIVE" both give LIVE, and a null input matches no
 * constant.
 */
package com.cylara.playback_auth_base.model

/**
 * The kind of programme an authorization is for, by the value the player data carries.
 */
enum class ProgrammingType(val value: String) {
    FULL_EPISODE("Full Episode"),
    MOVIE("Movie"),
    CLIP("Clip"),
    SFVOD("Short-Form VOD"),
    LIVE("Live"),
    SLE("Single Live Event"),
    FER("Full Event Replay");

    companion object {
        /** Null for a value that names no programming type. */
        @JvmStatic
        fun fromValue(value: String?): ProgrammingType? = values().firstOrNull { it.value.equals(value, true) }
    }
}
