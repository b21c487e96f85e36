/*
 * Turns the response models of the api.bff package into the app's Video and Show objects, and
 * picks typed items out of generic Item values. On the page path, getVideoFromPage fills a Video
 * from the page's video component. getVideo then layers on the player data, the page metadata and
 * analytics, and finally the fields that depend on content type, with each later step overwriting
 * earlier values for the same field. On the tile path, VideoItem.getVideo and SeriesItem.mapShow
 * map shelf tiles directly. Date strings are parsed with a new SimpleDateFormat on each call, and
 * parse failures are printed and yield null or an empty list.
 */
package com.cylara.logic.model

import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.OnAirNowItem
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageData
import com.cylara.data.model.api.bff.SeriesItem
import com.cylara.data.model.api.bff.ShelfSection
import com.cylara.data.model.api.bff.VideoItem
import com.cylara.data.model.api.bff.VideoStoryItem
import com.cylara.data.model.api.bff.VideoTile
import com.cylara.data.model.api.bff.items.CysaNixItem
import com.cylara.data.model.api.bff.items.replay.ReplayItem
import com.cylara.data.model.api.bff.player.PlayerData
import util.StringUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object BffItemMapper {
    /**
     * The strings written to Video.entitlement: "auth" when the content is locked or its lock
     * state is unknown, and "free" only when it is explicitly unlocked.
     */
    private const val VALUE_AUTH = "auth"
    private const val VALUE_FREE = "free"

    /**
     * Wraps a bare image URL in an ImageDerivative, setting only its image field.
     */
    private fun getImageDerivative(imageUrl: String): ImageDerivative {
        val imageDerivative = ImageDerivative()
        imageDerivative.image = imageUrl
        return imageDerivative
    }

    @JvmStatic
    fun getShowsFromResponse(bffResponse: BffResponse): List<SeriesItem> {
        // A null section gives an empty list. Any non-null section is cast to ShelfSection and
        // each item to SeriesItem, so a different section or item type throws ClassCastException
        // instead of being filtered out.
        val section = bffResponse.data.section ?: return emptyList()
        return (section as ShelfSection).data.items?.map {
            it as SeriesItem
        } ?: emptyList()
    }

    /**
     * Call order matters: the common player fields are set first, then the page fields, then the
     * fields for the content type. Later assignments win, so the VOD branch replaces the title,
     * and the other branch replaces the image and the show set by the earlier steps.
     */
    private fun getVideo(video: Video, page: Page, data: PlayerData) {
        getVideoFromCommonPlayerData(video, data)
        getVideoFromCommonPage(video, page)
        val type = data.contentType
        if ("VOD" == type) {
            val analytics = page.pageAnalytics

            video.guid = data.mpxGuid
            video.analyticsGuid = data.mpxGuid
            if (analytics != null && video.isClip) {
                // For a clip with analytics, the player title is used when the analytics movie is
                // non-blank, and the analytics series name is used otherwise.
                video.title = if (!StringUtils.isBlank(analytics.movie)) data.title else analytics.series
            } else {
                video.title = data.secondaryTitle
            }
            video.setIsMovie(analytics != null && StringUtils.isBlank(analytics.movie).not())
            if (video.isMovie && analytics != null) {
                video.movieTitle = analytics.movie
            }
            video.movieRating = data.rating
            val dataDuration = data.duration
            // A missing duration is stored as 0, and progress is then forced to 0 below as well.
            video.duration = dataDuration ?: 0
            video.episodeNumber = data.episodeNumber
            video.genre = data.genre
            video.rating = data.rating
            video.seasonNumber = data.seasonNumber
            if (dataDuration != null) {
                val progress = data.percentViewed
                // Progress is percentViewed times duration, truncated toward zero. For example,
                // 0.5 and 1800 give 900.
                video.progress = (progress * dataDuration).toInt()
            } else {
                video.progress = 0
            }
            // The show image is overwritten only when the page metadata carries a large series
            // image, so the earlier value is otherwise kept.
            page.pageMetaData?.seriesLargeImage?.let {
                video.showImage = it.imageUrl
            }
            analytics?.run {
                video.analyticEpisodeTitle = if (video.isClip) movie else title
            }
        } else {
            video.title = data.secondaryTitle
            video.genre = data.secondaryGenre
            video.showImage = data.backgroundImage
            video.setImage(data.image)
            // Replaces the Show built from page metadata with one that holds only the short title
            // from the player data.
            val show = Show()
            show.shortTitle = data.title
            video.show = show
        }
    }

    private fun getVideoFromCommonPage(video: Video, page: Page) {
        video.metadata = page.pageMetaData
        video.analytics = page.pageAnalytics

        // Pass the entire page data element as well
        video.pageData = page.data
        // With null page metadata, watchId, authWindow and show are left untouched.
        page.pageMetaData?.run {
            video.watchId = watchId
            video.authWindow = mapAuthWindows(this)
            video.show = mapShow(this)
        }

        page.pageAnalytics?.run {
            video.analyticShowTitle = series
            video.analyticTitle = title
            // The short title and smart tile episode title are always set to empty strings rather
            // than taken from the analytics.
            video.analyticShortTitle = ""
            video.analyticEntityType = programmingType
            video.analyticGenre = genre
            video.analyticBrand = brand?.title
            video.analyticSmartTileTitle = smartTileLabel
            video.analyticSmartTileEpisodeTitle = ""
            video.analyticSponsorName = sponsorName
        }
    }

    private fun getVideoFromCommonPlayerData(video: Video, lPlayerData: PlayerData) {
        video.id = lPlayerData.v4ID
        video.type = lPlayerData.programmingType
        video.entityType = lPlayerData.programmingType
        video.description = lPlayerData.description
        video.setImage(lPlayerData.image)
        video.gradientStart = lPlayerData.gradientStart
        video.gradientEnd = lPlayerData.gradientEnd
        // An empty airDate string is skipped, and a string that fails to parse sets airdate to
        // null.
        lPlayerData.airDate?.run { if (this.isNotEmpty()) video.airdate = mapAirDate(this) }
        val lLocked = lPlayerData.locked
        // Null and true both map to auth, but isLocked treats null as false. For example, locked
        // == null gives entitlement "auth" with isLocked false.
        video.entitlement = if (lLocked != null && lLocked.not()) VALUE_FREE else VALUE_AUTH
        video.isLocked = lLocked ?: false
        video.secondaryTitle = lPlayerData.secondaryTitle
        video.brandDisplayTitle = lPlayerData.brandDisplayTitle
        video.resourceId = lPlayerData.resourceId
        video.whiteBrandLogo = lPlayerData.whiteBrandLogo
        video.colorBrandLogo = lPlayerData.colorBrandLogo
        video.brandDisplayTitle = lPlayerData.brandDisplayTitle
    }

    @JvmStatic
    fun getVideoFromVideoStoryItem(item: Item?): Video? {
        // A null item or any other component type returns null before the cast, so the unchecked
        // cast below only sees items tagged VIDEO_STORY_TILE.
        if (item?.component != Item.ComponentType.VIDEO_STORY_TILE) {
            return null
        }
        val videoStoryItem = item as VideoStoryItem
        // Without a story tile the function falls through and returns null.
        videoStoryItem.videoStoryTile?.let {
            val id = it.videoId

            val video = Video()
            video.id = id

            videoStoryItem.itemAnalytics?.run {
                // isClip is read from a freshly built Video whose only assigned field is id, so
                // the result depends on Video's defaults.
                video.analyticShowTitle = if (video.isClip) movie else series
                video.analyticTitle = title
                video.analyticShortTitle = ""
                video.analyticEpisodeTitle = if (video.isClip) movie else title
                video.analyticEntityType = programmingType
                video.analyticGenre = genre
                video.analyticBrand = brand?.title
                video.analyticSmartTileTitle = smartTileLabel
                video.analyticSmartTileEpisodeTitle = ""
                video.analyticSponsorName = sponsorName
            }

            return video
        }

        return null
    }

    private fun mapAirDate(pageDate: String): Date? {
        return try {
            // The trailing Z is a quoted literal, so the zone is set to UTC; a format mismatch
            // returns null and leaves airdate unset.
            val sdfFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // Setting UTC means a value such as 2020-01-01T00:00:00.000Z yields midnight UTC,
            // whatever the device's zone.
            sdfFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = Date()
            date.time = sdfFormat.parse(pageDate).time
            date
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Windows missing a start, an end or an entitlement are skipped. A ParseException on any
     * remaining window discards every window and returns an empty list, not a partial one.
     */
    private fun mapAuthWindows(pageData: PageData?): List<AuthWindow> {
        val authWindows = ArrayList<AuthWindow>()
        try {
            val entitlementWindows: List<EntitlementWindow> =
                pageData?.tveEntitlementWindows ?: ArrayList()
            // No time zone is set on this formatter, so the literal Z is ignored and the times are
            // read in the default zone.
            val sdfFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            for (window in entitlementWindows) {
                if (window.availStartDateTime == null
                    || window.availEndDateTime == null
                    || window.entitlement == null
                ) {
                    continue
                }

                val dateStart = Date()
                dateStart.time = sdfFormat.parse(window.availStartDateTime).time

                val dateEnd = Date()
                dateEnd.time = sdfFormat.parse(window.availEndDateTime).time

                val lAuthWindow = AuthWindow()
                lAuthWindow.start = dateStart
                lAuthWindow.end = dateEnd
                lAuthWindow.type = window.entitlement

                authWindows.add(lAuthWindow)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
            return emptyList()
        }

        return authWindows
    }

    /**
     * Uses the same formula as the VOD branch: percentViewed times duration, or 0 when the
     * duration is null.
     */
    private fun mapVideoProgress(info: VideoTile): Int {
        val duration = info.duration
        return if (duration != null) (info.percentViewed * duration).toInt() else 0
    }

    fun getOnAirNowItem(item: Item?): OnAirNowItem? {
        // Each item selector checks the component tag first and then uses as?, so an item whose
        // tag matches but whose class does not also yields null.
        if (!(item?.component == Item.ComponentType.ON_AIR_NOW)) {
            return null
        }
        return item as? OnAirNowItem
    }

    fun getReplayItem(item: Item?): ReplayItem? {
        if (item?.component != Item.ComponentType.REPLAY_TILE) {
            return null
        }
        return item as? ReplayItem
    }

    fun getUpcomingItem(item: Item?): CysaNixItem? {
        if (item?.component != Item.ComponentType.UPCOMING_LIVE_TILE) {
            return null
        }
        return item as? CysaNixItem
    }

    /**
     * If videoComponentData or its player is null, the returned Video carries at most the brand
     * title. setData runs before getVideo, so the player mapping overwrites any field the two
     * share.
     */
    fun getVideoFromPage(page: Page): Video {
        val video = Video()
        page.pageAnalytics?.brand?.run {
            video.brand = title
        }
        page.videoComponentData?.run {
            video.setData(this)
            player?.run {
                getVideo(video, page, this)
            }
        }
        return video

    }

    fun getVideoItem(item: Item?): VideoItem? {
        if (item?.component != Item.ComponentType.VIDEO_TILE) {
            return null
        }
        return item as? VideoItem
    }

    /**
     * As an extension declared inside the object, callers outside it need BffItemMapper in scope,
     * for example through with(BffItemMapper), to call it on a SeriesItem.
     */
    fun SeriesItem.mapShow(): Show {
        val show = Show()
        show.id = seriesTile.v4ID
        show.urlAlias = seriesTile.urlAlias
        show.favoriteId = seriesTile.favoriteId
        show.shortTitle = seriesTile.shortTitle
        show.longTitle = itemAnalytics.title
        itemAnalytics?.series?.run {
            show.analyticsTitle = this
        }
        // Images are wrapped only when present, so a tile without an image leaves show.image at
        // its default.
        seriesTile.image?.let {
            show.image = getImageDerivative(it.imageUrl)
        }
        seriesTile.posterImage?.let {
            show.posterImage = getImageDerivative(it.imageUrl)
        }
        itemAnalytics?.run {
            this.brand?.let {
                val brand = AlgoliaBrand()
                brand.title = it.title
                // this@mapShow is needed because this here refers to the analytics object, not the
                // SeriesItem.
                brand.whiteBrandLogoMapped = this@mapShow.seriesTile.whiteBrandLogo
                show.brand = brand
            }
        }

        // Starts from the default colors and replaces the dark and light tones only where the tile
        // supplies them.
        val colors = Color.createDefault()
        seriesTile.darkPrimaryColor?.let {
            colors.dark = Color.Tones(it.color)
        }
        seriesTile.lightPrimaryColor?.let {
            colors.light = Color.Tones(it.color)
        }
        show.colors = colors
        return show

    }

    private fun mapShow(pageData: PageData): Show {
        val show = Show()
        show.shortTitle = pageData.seriesShortTitle ?: pageData.title

        // Video pages are keyed by mpxGuid and every other page type by v4ID, so show.id holds
        // different identifier kinds depending on the page.
        show.id = when (pageData.pageMetaDataType) {
            PageData.PageMetaDataType.VIDEO -> pageData.mpxGuid
            else -> pageData.v4ID
        }

        show.urlAlias = show.urlAlias
        val colors = Color.createDefault()
        // The dark tone comes from gradientStart, not from a dark primary color, and the same
        // value is also copied to show.gradientStart below.
        pageData.gradientStart?.let {
            colors.dark = Color.Tones(it.color)
        }
        pageData.lightPrimaryColor?.let {
            colors.light = Color.Tones(it.color)
        }
        show.colors = colors

        pageData.gradientStart?.let {
            show.gradientStart = it.color
        }
        pageData.gradientEnd?.let {
            show.gradientEnd = it.color
        }
        return show
    }

    fun VideoItem.getVideo(): Video {
        // A VideoItem without a tile yields an empty Video rather than null.
        val component = videoTile ?: return Video()
        val video = Video()
        video.id = component.v4ID
        video.title = component.title
        video.type = component.programmingType
        video.guid = component.mpxGuid
        video.analyticsGuid = component.mpxGuid
        video.entityType = component.programmingType
        video.description = component.description
        component.image?.let {
            video.setImage(it.imageUrl)
        }

        // The tile's airDate is assigned directly, with no string parsing as on the page path.
        video.airdate = component.airDate
        video.episodeNumber = component.episodeNumber
        video.seasonNumber = component.seasonNumber

        val duration = component.duration
        // A null tile duration falls back to 0, like the page path.
        video.duration = duration ?: 0
        video.genre = component.genre
        video.progress = mapVideoProgress(component)
        // isWatching is true when hasTreatment reports the "current" treatment for this item.
        video.isWatching = hasTreatment("current")
        // A new Show is built from tile fields, and its id reuses the video's v4ID.
        video.show = Show()
        video.show.id = component.v4ID
        video.show.shortTitle = component.seriesShortTitle
        val shelfColors = Color.createDefault()
        component.darkPrimaryColor?.let {
            shelfColors.dark = Color.Tones(it.color)
        }
        component.lightPrimaryColor?.let {
            shelfColors.light = Color.Tones(it.color)
        }
        video.show.colors = shelfColors
        // The rating is assigned only when non-null, so a missing rating keeps Video's default.
        component.rating?.let {
            video.rating = it
        }
        video.isLocked = component.isLocked
        video.whiteBrandLogo = component.whiteBrandLogo
        video.resourceId = component.resourceId
        video.whiteBrandLogo = component.whiteBrandLogo
        video.colorBrandLogo = component.colorBrandLogo

        // Without itemAnalytics, all analytic fields keep their defaults.
        itemAnalytics?.run {
            video.analyticShowTitle = if (video.isClip) movie else series
            video.analyticTitle = title
            video.analyticShortTitle = ""
            video.analyticEpisodeTitle = if (video.isClip) movie else title
            video.analyticGenre = genre
            video.analyticEntityType = programmingType
            video.analyticBrand = brand?.title
            video.analyticSmartTileTitle = smartTileLabel
            video.analyticSmartTileEpisodeTitle = ""
            video.analyticSponsorName = sponsorName
        }
        return video
    }

}
