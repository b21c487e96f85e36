/*
 * Extracts notification content and its analytics from a program's guide notification item.
 */
package com.cylara.data.model.api.bff

fun BffProgram.toPeacockNotificationData(): Pair<PeacockNotificationData, ItemAnalytics>? {
    val itemAnalytics = this.data?.guideProgramNotificationItem?.itemAnalytics
    val peacockNotificationData = this.data?.guideProgramNotificationItem?.peacockNotificationData
    // Both parts are required, so a missing one, or any missing step in the chain, yields null.
    if (itemAnalytics == null || peacockNotificationData == null) {
        return null
    }
    return Pair(peacockNotificationData, itemAnalytics)
}
