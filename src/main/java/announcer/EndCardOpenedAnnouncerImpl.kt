package announcer

import app.resources.ResourceProvider

/** The end card's opened-announcer, reading its text through the end card's resources. */
class EndCardOpenedAnnouncerImpl(private val resources: ResourceProvider) : EndCardOpenedAnnouncer
