/*
 * Read-only contract for one result row in a view-all list. It extends ViewAllItem with titles,
 * identifiers, live, replay and lock flags, display texts and optional upcoming-modal data. The
 * nested describer builds a debug string from most of these properties; description, subtitle,
 * dateText, sportLabel, league and sport are left out. viewAllUpcomingData is printed through its
 * own toString, which the plain LastMinuteModal class does not derive from its fields.
 */
package viewall

interface ViewAllResultItem : ViewAllItem {
    val labelBadge: String
    val title: String
    val pid: Long
    val channelId: String
    val machineName: String
    val secondaryTitle: String
    val tertiaryTitle: String
    val isReplay: Boolean
    val isSingleLiveEvent: Boolean
    val isLive: Boolean
    val isLiveNow: Boolean
    val isLocked: Boolean
    val titleArt: String?
    val description: String
    val subtitle: String
    val dateText: String
    val sportLabel: String
    val entitlement: String?
    val viewAllUpcomingData: LastMinuteModal?
    val league: String
    val sport: String

    object ViewAllResultItemDescriber {
        @JvmStatic
        fun describe(instance: ViewAllResultItem): String {
            return "ViewAllResultItem(labelBadge='${instance.labelBadge}', title='${instance.title}', " +
                    "pid='${instance.pid}', channelId='${instance.channelId}', " +
                    "machineName='${instance.machineName}', secondaryTitle='${instance.secondaryTitle}', " +
                    "tertiaryTitle='${instance.tertiaryTitle}', isReplay='${instance.isReplay}', " +
                    "isSingleLiveEvent='${instance.isSingleLiveEvent}', isLive='${instance.isLive}', " +
                    "isLive='${instance.isLiveNow}', isLocked='${instance.isLocked}', " +
                    "titleArt='${instance.titleArt}', entitlement='${instance.entitlement}', " +
                    "viewAllUpcomingData='${instance.viewAllUpcomingData}')"
        }
    }

}
