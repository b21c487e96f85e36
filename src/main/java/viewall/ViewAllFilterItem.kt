/*
 * Contract for one selectable date filter. Its dates and timestamps are strings, and it has a list
 * position. isSelected is read-only, and setSelected is the only way to change it. The describer
 * builds a debug string from every property except filterLabel.
 */
package viewall

interface ViewAllFilterItem {
    val filterLabel: String
    val displayDate: String
    val eventDate: String
    val localStartTimestamp: String
    val localEndTimestamp: String
    val position: Int
    val isSelected: Boolean

    fun setSelected(isSelected: Boolean)

    object ViewAllFilterItemDescriber {
        @JvmStatic
        fun describe(instance: ViewAllFilterItem): String {
            return "ViewAllFilterItem(displayDate='${instance.displayDate}', " +
                    "eventDate='${instance.eventDate}', localStartTimestamp='${instance.localStartTimestamp}'," +
                    " localEndTimestamp='${instance.localEndTimestamp}', position='${instance.position}', " +
                    "selected='${instance.isSelected}')"
        }
    }
}
