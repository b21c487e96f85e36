/*
 * Wraps a page's player data, analytics and optional end-card entry as playable Content. It turns
 * nullable API fields into non-null values, defaulting to an empty string, false or zero. The init
 * block runs once at construction: it sorts the programming type into flags, parses the air date
 * and builds the season/episode text. Most overrides then just read those stored results. Getters
 * such as subtitleWithRating combine stored values on each call through subtitleDate,
 * formattedAirDate and subtitleWithDate. Resource strings, the text check and date parsing come
 * from the package-level helpers getStringResource, isNonEmptyValue and parseAirDate.
 */
package vod

import analytics.AnalyticsTracker
import android.text.format.DateFormat
import app.vod.update.Content
import app.vod.update.VodAnalytics
import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.LazyEndCardItem
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageAnalytics
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.player.PlayerData
import com.cylara.commonui.R.string as StringIds
import config.AppConfig2
import java.util.Date

/**
 * Subclasses only pass constructor arguments; all derivation happens here, so flags and texts are
 * fixed once an instance is built.
 */
sealed class PlayableItem(
    val page: Page, 
    val pageData: PageData?, 
    val pageAnalytics: PageAnalytics, 
    val playerData: PlayerData, 
    private val endCardItem: LazyEndCardItem?, 
    vodAnalytics: VodAnalytics? = null
) : Content {
    /**
     * Null when the page has no player section or that section carries no analytics.
     */
    val sectionAnalytics: ItemAnalytics? = page.playerSection?.analytics
    private val seasonNumber: String
    private val episodeNumber: String
    private val movieTitle: String
    private val airDate: Date?
    final override val rating: String
    private val fullEpisodeFlag: Boolean
    private val movieFlag: Boolean
    private val standardContentFlag: Boolean
    private val liveFlag: Boolean
    private val sfvodFlag: Boolean
    private val sleFlag: Boolean
    private val ferFlag: Boolean
    private val ferOrSleFlag: Boolean
    val seasonEpisodeText: String
    final override val lazyQueryName: String
    final override val variables: Map<String, Any>
    /**
     * Built by the property initializer before the init block runs; vodAnalytics may be null here.
     */
    override val analyticsTracker: AnalyticsTracker = VodAnalyticsImpl(pageAnalytics, vodAnalytics)
    final override val amazonGenre: String
    final override val ariaLabel: String
    final override val externalAdvertiserId: String

    override val isSleContent: Boolean
        get() = sleFlag
    override val seriesShortTitle: String
        get() = playerData.seriesShortTitle ?: ""
    override val isFerOrSle: Boolean
        get() = ferOrSleFlag
    override val isFer: Boolean
        get() = ferFlag
    override val watchId: String
        get() = pageData?.watchId ?: ""
    override val displayTitle: String
        get() = playerData.seriesShortTitle ?: playerData.title ?: ""
    override val secondaryTitle: String
        get() = playerData.secondaryTitle ?: ""
    override val tertiaryTitle: String
        get() = playerData.tertiaryTitle ?: ""
    override val brandTitle: String
        get() = pageAnalytics.brand?.title ?: ""
    override val whiteBrandLogo: String
        get() = playerData.whiteBrandLogo ?: ""
    override val isClip: Boolean
        get() = standardContentFlag
    override val image: String
        get() = playerData.image ?: ""
    override val isMovie: Boolean
        get() = movieFlag
    override val subtitleWithRating: String
        get() {
            val date = subtitleDate
            // With subtitle date D and rating R the result is "D | R"; an empty rating gives just
            // D, and an empty date with rating R gives " | R".
            return if (rating == "") {
                date
            } else date + " | " + rating
        }
    /**
     * Clips show only the formatted air date, while every other type goes through
     * subtitleWithDate.
     */
    private val subtitleDate: String
        get() = if (isClip) {
            formatAirDateOnly()
        } else {
            subtitleWithDate
        }
    override val mpxAccountId: String
        get() = playerData.mpxAccountId ?: ""
    /**
     * A null alias counts as empty, since seriesUrlAlias maps null to "".
     */
    override fun hasSeriesUrlAlias(): Boolean {
        return seriesUrlAlias.length > 0
    }
    override val v4Id: String
        get() = playerData.v4ID ?: ""
    override val rawTitle: String
        get() = playerData.title ?: ""
    override val regionEntitlementId: String
        get() = playerData.regionEntitlementId ?: ""
    override val seriesUrlAlias: String
        get() = playerData.seriesUrlAlias ?: ""
    /**
     * Reads the selected MVPD from the auth manager on every access rather than caching it, so it
     * follows sign-in changes; "" when none is selected.
     */
    override val mvpdId: String
        get() {
            val details = AppComponent.getInstance().getAuthManager().selectedMvpd
            return details?.id ?: ""
        }
    override val isSfvod: Boolean
        get() = sfvodFlag
    override val mvpdCode: String
        get() {
            val product = AppComponent.getInstance().getAuthManager().selectedMvpd
            return product?.mvpd ?: ""
        }
    /**
     * Falls back from the page's channel id to the brand machine name, then to "".
     */
    override val channelId: String
        get() = pageData?.channelId ?: playerData.brandMachineName ?: ""

    override val description: String
        get() = playerData.description ?: ""
    override val guid: String
        get() = playerData.mpxGuid ?: ""
    override val locked: Boolean
        get() = playerData.locked ?: false
    override val resourceId: String
        get() = playerData.resourceId ?: ""
    /**
     * Items that are not clips take the player's secondaryTitle; clips take the series name from
     * pageAnalytics.
     */
    override val title: String
        get() {
            return if (isClip) {
                if (isMovie) {
                    playerData.title ?: ""
                } else {
                    pageAnalytics.series ?: ""
                }
            } else {
                playerData.secondaryTitle ?: ""
            }
        }
    /**
     * Open so subclasses can supply their own viewed fraction; getProgress and getProgressMillis
     * both build on it.
     */
    open fun getPercentViewed(): Float {
        return playerData.percentViewed
    }

    /**
     * The fraction times the duration, truncated: 0.25 viewed of a 1200-second item gives 300, and
     * getProgressMillis turns that into 300000.
     */
    override fun getProgress(): Int {
        return (getPercentViewed() * getDuration()).toInt()
    }

    override fun getProgressMillis(): Int {
        return getProgress() * 1000
    }

    /**
     * A missing duration yields 0, which makes the progress 0 as well.
     */
    override fun getDuration(): Int {
        return playerData.duration ?: 0
    }

    override fun isFullEpisode(): Boolean {
        return fullEpisodeFlag
    }

    override val tmsId: String
        get() = playerData.tmsId ?: ""

    override fun isLive(): Boolean {
        return liveFlag
    }
    override val genre: String
        get() = playerData.genre ?: ""

    /** Whether the video's brand locks its full episodes (AppConfig2's forced-lock brands). */
    override fun isLngTenPlay(): Boolean = AppConfig2.isForcedLockBrand(brandTitle)
    /**
     * Recomputed on each access; "" when there was no air date or it failed to parse.
     */
    private val formattedAirDate: String
        private get() = if (airDate != null) {
            DateFormat.format("MM/dd/yy", airDate).toString()
        } else {
            ""
        }

    /**
     * Formatting with "%s" returns the formatted date unchanged, so this yields the date text or
     * "".
     */
    private fun formatAirDateOnly(): String {
        return if (formattedAirDate.isNotEmpty()) String.format(
            "%s",
            formattedAirDate
        ) else {
            ""
        }
    }
    /**
     * Needs both the season/episode text and a date, e.g. "S | D"; otherwise movies fall back to
     * the analytics movie name and anything else gets "".
     */
    private val subtitleWithDate: String
        get() {
            val episode: CharSequence = seasonEpisodeText
            val airDate: CharSequence = formattedAirDate
            return if (episode.isNotEmpty() && airDate.isNotEmpty()) {
                String.format(
                    "%s | %s",
                    episode,
                    airDate
                )
            } else if (isMovie) {
                movieTitle
            } else {
                ""
            }
        }

    /**
     * @param playerData   required
     * @param endCardItem  nullable
     * @param vodAnalytics nullable
     */
    init {
        // Assignment order matters here: seasonEpisodeText reads seasonNumber and episodeNumber,
        // and ferOrSleFlag reads sleFlag and ferFlag, so those must be set first.
        val seasonNumberTemp = playerData.seasonNumber
        seasonNumber = if (seasonNumberTemp != null) {
            seasonNumberTemp
        } else {
            ""
        }
        val episodeNumberTemp = this.playerData.episodeNumber
        episodeNumber = if (episodeNumberTemp != null) {
            episodeNumberTemp
        } else {
            ""
        }
        val movieTitleTemp = pageAnalytics.movie
        movieTitle = if (movieTitleTemp != null) {
            movieTitleTemp
        } else {
            ""
        }
        val airDateString = this.playerData.airDate
        // parseAirDate returns null for strings not in its expected timestamp shape, so airDate
        // can be null even when the field is present.
        airDate = if (airDateString != null) {
            parseAirDate(airDateString)
        } else {
            null
        }
        rating = this.playerData.rating ?: ""
        fullEpisodeFlag = this.playerData.programmingType == PlayerData.ContentType.FULL_EPISODE.type
        movieFlag = this.playerData.programmingType == PlayerData.ContentType.MOVIE.type
        // True only for a non-null programming type that matches none of the five named types; a
        // null type leaves this and every type flag false.
        standardContentFlag =
            (this.playerData.programmingType != null) && (this.playerData.programmingType != PlayerData.ContentType.FULL_EPISODE.type) && (this.playerData.programmingType != PlayerData.ContentType.MOVIE.type) && (this.playerData.programmingType != PlayerData.ContentType.SFVOD.type) && (this.playerData.programmingType != PlayerData.ContentType.FER.type) && (this.playerData.programmingType != PlayerData.ContentType.SLE.type)
        // Live is decided by the mpxGuid equalling the literal "Live", not by the programming
        // type.
        liveFlag = "Live" == this.playerData.mpxGuid
        sfvodFlag = PlayerData.ContentType.SFVOD.type == this.playerData.programmingType
        sleFlag = PlayerData.ContentType.SLE.type == this.playerData.programmingType
        ferFlag = PlayerData.ContentType.FER.type == this.playerData.programmingType
        ferOrSleFlag = sleFlag || ferFlag
        // isNonEmptyValue also rejects the literal text "null". Season "2" with episode "5" fills
        // the combined resource; season "2" with episode "null" uses the season-only format;
        // "null" with "" gives "".
        seasonEpisodeText =
            if (seasonNumber.isNotEmpty() || episodeNumber.isNotEmpty()) {
                if (isNonEmptyValue(seasonNumber) && isNonEmptyValue(episodeNumber)) {
                    String.format(
                        getStringResource(StringIds.search_season_episode),
                        seasonNumber,
                        episodeNumber
                    )
                } else if (isNonEmptyValue(seasonNumber)) {
                    String.format(
                        getStringResource(StringIds.season_string_format),
                        seasonNumber
                    )
                } else if (isNonEmptyValue(episodeNumber)) {
                    String.format(
                        getStringResource(StringIds.episode_string_format),
                        episodeNumber
                    )
                } else {
                    ""
                }
            } else {
                ""
            }
        val queryNameTemp = this.endCardItem?.lazyEndCardData?.queryName
        lazyQueryName = queryNameTemp ?: ""
        // Without end-card data this is a fresh empty map, never null.
        variables = this.endCardItem?.lazyEndCardData?.variables ?: HashMap()
        amazonGenre = this.playerData.amazonGenre ?: ""
        ariaLabel = this.playerData.ariaLabel ?: ""
        externalAdvertiserId = this.playerData.externalAdvertiserId ?: ""
    }
}
