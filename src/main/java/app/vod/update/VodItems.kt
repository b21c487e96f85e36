/*
 * Pairs content items with a playing index that defaults to -1, matching no item.
 */
package app.vod.update

data class VodItems(val playingIndex: Int = -1, val items: List<ContentDetails>) {
    companion object
}
