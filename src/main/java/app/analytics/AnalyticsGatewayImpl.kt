/*
 * Implements AnalyticsGateway, holding an Android Context and a Scheduler that are given at
 * construction.
 */
package app.analytics

import android.content.Context
import app.scheduling.Scheduler

class AnalyticsGatewayImpl(
    private val context: Context,
    private val scheduler: Scheduler,
) : AnalyticsGateway {

}
