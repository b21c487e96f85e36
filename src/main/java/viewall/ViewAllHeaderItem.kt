/*
 * Header row of a view-all list: a title, plus a describer that prints only displayDate.
 */
package viewall

interface ViewAllHeaderItem : ViewAllItem {
    val headerTitle: String
    val displayDate: String

    object ViewAllHeaderItemDescriber {
        @JvmStatic
        fun describe(instance: ViewAllHeaderItem): String {
            return "ViewAllHeaderItem(displayDate='${instance.displayDate}')"
        }
    }

}
