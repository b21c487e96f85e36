/*
 * Bundles the three end-card collaborators it is given and exposes each one unchanged through the
 * EndCardDependencies properties, so code needing the end card receives them together.
 */
package app.endcard

import announcer.EndCardOpenedAnnouncer
import app.resources.ResourceProvider
import endcard.EndCardDependencies
import tracking.EndCardAnalytics

/**
 * A simple dependency bundle for the end card.
 */
class AppEndCardDependencies(
    endCardResources: ResourceProvider,
    endCardAnalytics: EndCardAnalytics,
    endCardOpenedAnnouncer: EndCardOpenedAnnouncer
) : EndCardDependencies {
    override val resources: ResourceProvider = endCardResources
    override val analytics: EndCardAnalytics = endCardAnalytics
    override val announcer: EndCardOpenedAnnouncer = endCardOpenedAnnouncer
}
