/*
 * Keeps Conviva and the app in step on a live error. The session is ended before the app is told,
 * and with no open session only the broadcast goes out.
 */
package com.cylara.cpc.conviva

import android.content.Context
import com.cylara.cpc.cloudpathshared.CloudpathError
import com.cylara.cpc.cloudpathshared.CloudpathShared

/**
 * A live stream's error: reported on the Conviva session (fatal, so the session ends) and
 * broadcast to the app as a CPErrorObserver event with its [CloudpathError].
 */
fun reportLiveConvivaError(
    context: Context?,
    errorObserver: CloudpathShared.CPErrorObserver,
    description: String = "",
    location: String = "",
    guid: String? = null
) {
    ConvivaSingleton.getInstance().convivaErrorReporting(errorObserver, true)
    // The error code and geo location are left empty, and a missing guid becomes empty too.
    val error = CloudpathError(
        errorObserver, description, location, "", "", guid ?: "",
        CloudpathShared.CPErrorContentType.Unknown
    )
    CloudpathShared.sendBroadcastWithEvent(context, CloudpathShared.CPEventType.CPErrorObserver, errorObserver, error)
}
