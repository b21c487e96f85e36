/*
 * Derives end card display values (titles, subtitles, image, air date, live and lock flags) from
 * nullable player data. A subclass passes in the id, and construction fails if that id is null.
 * Content-type flags are fixed when the object is built and steer the display and subtitle
 * getters. Equality uses that id and the concrete subclass, so a stream and a video with the same
 * id are not equal.
 */
package app.resources

import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData
import java.io.Serializable

sealed class EndCardParent(
        val analytics: PageAnalytics?,
        val pageData: PageData?,
        private val id: String?,
        val playerData: PlayerData?) : Serializable {

    /**
     * A null id throws IllegalStateException while the object is being constructed.
     */
    val mpxGuid: String = checkNotNull(id) { "PlayerData.mpxGuid must not be null" }

    private val seriesShortTitle = playerData?.seriesShortTitle ?: ""

    /**
     * Branch order matters: a movie is excluded from isOther, so it reaches its own branch and
     * shows the formatted air date instead of a title.
     */
    val displayTitle: String
        get() = when {
            isOther || fullEpisode -> playerData?.title ?: ""
            movie -> formattedAirDate
            isSfvod -> playerData?.title ?: ""
            else -> ""
        }

    val shortTitle: String
        get() = playerData?.seriesShortTitle ?: playerData?.title ?: ""

    val title = playerData?.title ?: ""

    val subtitle: String
        get() = when {
            // SLE and FER types also count as isOther, so this branch must come first or they
            // would show the analytics series instead of league or sport.
            isSle || fer -> playerData?.league ?: playerData?.sport ?: ""
            fullEpisode -> playerData?.secondaryTitle ?: ""
            movie -> playerData?.title ?: ""
            isSfvod -> playerData?.secondaryTitle ?: ""
            isOther -> analytics?.series ?: ""
            else -> ""
        }

    /**
     * This is true only when the player data id is exactly the string "Live".
     */
    val isLive = playerData?.mpxGuid == "Live"

    /** Read by the end card header: the id entitlement is checked for, the live title, the call to action. */
    val contentId: String? get() = playerData?.mpxGuid
    val liveSubtitle: String? get() = playerData?.headerTitle
    val liveDescription: String? get() = playerData?.goToButtonText
    val isLocked: Boolean get() = playerData?.locked == true
    fun hasCallToAction(): Boolean = !playerData?.goToButtonText.isNullOrEmpty() && !playerData?.goToButtonDestination.isNullOrEmpty()
    fun hasRating(): Boolean = !playerData?.rating.isNullOrEmpty()
    /**
     * If programmingType is null, this flag and every other type flag below are false.
     */
    private val fullEpisode = playerData?.programmingType == PlayerData.ContentType.FULL_EPISODE.type
    private val movie = playerData?.programmingType == PlayerData.ContentType.MOVIE.type
    val isSfvod = playerData?.programmingType == PlayerData.ContentType.SFVOD.type
    val isSle = playerData?.programmingType == PlayerData.ContentType.SLE.type
    private val fer = playerData?.programmingType == PlayerData.ContentType.FER.type

    // Any typed content that is neither a full episode, a movie nor a short-form video
    val isOther = playerData?.programmingType != null && !fullEpisode && !movie && !isSfvod

    val image = playerData?.image ?: ""

    private val airDate = playerData?.airDate?.let {
        parseAirDate(it)
    }

    /**
     * This is empty when there is no air date, and also when the date text fails to parse.
     */
    val formattedAirDate = playerData?.airDate?.let {
        formatAirDate(it)
    } ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EndCardParent

        if (mpxGuid != other.mpxGuid) return false

        return true
    }

    override fun hashCode(): Int {
        // This hashes the player data id, not the checked id field. A null player data gives 0.
        return playerData?.mpxGuid.hashCode()
    }

    override fun toString(): String {
        return "${this::class.java.simpleName}(mpxGuid=$mpxGuid)"
    }
}
