package com.cylara.playback_auth.preauth

import `in`.Preauthorized

/**
 * Preauthorization exception for media whose tmsId is preauthorized.
 */
class PreauthorizedTmsIdException protected constructor() : PreauthorizedException() {

    private var preauthorized: Preauthorized? = null

    /**
     * Two instances are equal when their preauthorized values are equal, including both being
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreauthorizedTmsIdException) return false

        if (preauthorized != other.preauthorized) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns 0 while preauthorized is null, consistent with equals, which accepts
        // null.
        return preauthorized?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PreauthorizedTmsIdException(preauthorized=$preauthorized)"
    }
}
