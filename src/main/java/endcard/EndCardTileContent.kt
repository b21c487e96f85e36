/*
 * A read-only view of one tile. It offers flags for its kind and state, texts and badges, the
 * brand and image, and the viewing progress; implementations adapt their own tile types to it.
 */
package endcard

/** What an end card tile shows, whatever kind of tile it came from. */
interface EndCardTileContent {
    val isFullMovie: Boolean
    val isClipVideo: Boolean
    val isShowMovie: Boolean
    val isEpisode: Boolean
    val isSportVideo: Boolean
    val title: String
    val rating: String?
    val isLive: Boolean
    val isReplay: Boolean
    val isMedalVisible: Boolean

    fun getSecondaryTitle(): String?
    fun getTertiaryTitle(): String?
    fun isLocked(): Boolean
    fun getLabelBadge(): String?
    fun getBrand(): Brand
    fun getShouldShowProgress(): Boolean
    fun getAriaLabel(): String?
    fun getDurationBadge(): String?
    fun getPercentViewed(): Float
    fun isUpcoming(): Boolean
    fun getImage(): String
}
