/*
 * Converts two kinds of error object into the same AnalyticsError shape, so both report under one
 * fixed source label and carry their severity as string flags.
 */
package app.cloudpath

import broadcast.BroadcastMessage
import broadcast.Broadcaster
import com.cylara.cpc.cloudpathshared.CloudpathError
import com.cylara.cpc.cloudpathshared.CloudpathShared
import com.cylara.logic.analytics.AnalyticsError

/**
 * The last two arguments are the strings TRUE or FALSE; a severity that is neither Fatal nor
 * Expected gives FALSE for both.
 */
fun CloudpathError.cloudpathErrorToAnalytics() = AnalyticsError(
    errorDescription,
    locationInCodebase,
    "CPCController",
    toString(),
    errorFeature.toString(),
    errorType.toString(),
    if (errorSeverity == CloudpathShared.CPErrorSeverity.Fatal) "TRUE" else "FALSE",
    if (errorSeverity == CloudpathShared.CPErrorSeverity.Expected) "TRUE" else "FALSE"
)

/**
 * Same layout as the mapper above, but severity comes from the Broadcaster enum.
 */
fun BroadcastMessage.broadcastMessageToAnalytics() = AnalyticsError(
    errorDescription,
    locationInCodebase,
    "CPCController",
    toString(),
    errorFeature.toString(),
    errorType.toString(),
    if (errorSeverity == Broadcaster.ErrorSeverity.Fatal) "TRUE" else "FALSE",
    if (errorSeverity == Broadcaster.ErrorSeverity.Expected) "TRUE" else "FALSE"
)
