/*
 * Three read-only properties that the app's side implements and the end card component reads.
 */
package endcard

import announcer.EndCardOpenedAnnouncer
import app.resources.ResourceProvider
import tracking.EndCardAnalytics

/** What the end card feature's component takes from the app: the end card view model's three arguments. */
interface EndCardDependencies {
    val resources: ResourceProvider
    val analytics: EndCardAnalytics
    val announcer: EndCardOpenedAnnouncer
}
