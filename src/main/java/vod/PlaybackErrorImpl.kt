/*
 * Pairs an error type string with an analytics error event as a PlaybackError value. Equality,
 * hashing and the text form all use both fields.
 */
package vod

import app.vod.update.PlaybackError
import com.cylara.logic.analytics.AnalyticsErrorEvent

class PlaybackErrorImpl(private val errorType: String, override val adaptee: AnalyticsErrorEvent): PlaybackError {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackErrorImpl) return false

        if (errorType != other.errorType) return false
        if (adaptee != other.adaptee) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the usual multiplier of 31, consistent with equals.
        var result = errorType.hashCode()
        result = 31 * result + adaptee.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlaybackErrorImpl(errorType=$errorType, adaptee=$adaptee)"
    }
}
