/*
 * Builds the end-card collaborators, each call constructing a new instance. The announcer needs a
 * ResourceProvider, so a caller creates the resources first and passes them into
 * createEndCardOpenedAnnouncer.
 */
package app.endcard

import android.content.Context
import announcer.EndCardOpenedAnnouncer
import announcer.EndCardOpenedAnnouncerImpl
import app.resources.ResourceProvider
import tracking.EndCardAnalytics
import tracking.EndCardAnalyticsImpl

/**
 * Creates the dependencies of the end card.
 */
class EndCardFactory {

    fun createEndCardResources(context: Context): ResourceProvider =
        ContextEndCardResources(context)

    fun createEndCardAnalytics(context: Context): EndCardAnalytics =
        EndCardAnalyticsImpl(context)

    fun createEndCardOpenedAnnouncer(resources: ResourceProvider): EndCardOpenedAnnouncer =
        EndCardOpenedAnnouncerImpl(resources)
}
