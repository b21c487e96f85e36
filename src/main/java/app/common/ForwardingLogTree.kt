/*
 * Timber tree that hands every Timber log call to Logger.log, using the fixed tag "NLogTree" when
 * Timber gives no tag.
 */
package app.common

import androidx.compose.runtime.internal.StabilityInferred
import logging.Logger
import timber.log.Timber

@StabilityInferred(parameters = 1)
class ForwardingLogTree : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        Logger.log(priority, tag ?: "NLogTree", message, t)
    }
}
