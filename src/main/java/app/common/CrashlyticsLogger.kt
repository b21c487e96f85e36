/*
 * Writes each log call to Firebase Crashlytics as a "level/tag: message" breadcrumb, records any
 * attached throwable as a non-fatal exception, and sets the Crashlytics user id at most once per
 * instance.
 */
package app.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LogSink

@StabilityInferred(parameters = 0)
class CrashlyticsLogger : LogSink {
    private var userIdSet = false

    override fun log(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        FirebaseCrashlytics.getInstance().log("${level}/$tag: $message")
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun setUserId(id: Long) {
        // An id of -1 is ignored and leaves the flag unset, so a later real id still applies;
        // after the first accepted id, further calls do nothing.
        if (!userIdSet && id != -1L) {
            FirebaseCrashlytics.getInstance().setUserId(id.toString())
            userIdSet = true
        }
    }
}
