/*
 * Models the playable item as one sealed root with four concrete shapes, so a when over
 * VideoPlayerData2 must cover VideoPlayerData, LiveVideoPlayerData and the two
 * EventVideoPlayerData subclasses. The root declares abstract identity fields that each subclass
 * supplies, plus open fields with defaults. Subclasses override those defaults through constructor
 * properties or fixed getters. Derived getters chain through virtual calls: contentId reads
 * videoId, which VideoPlayerData redirects to guid. The only mutable state is jwtToken, which
 * stays null until a caller assigns it.
 */
package com.cylara.cloudpathwrapper

import com.cylara.cpc.core.model.PlayerAnalyticsData

/** Where a live play started: the viewer's choice, or a program boundary the stream crossed. */
enum class BoundaryType {
    USER,
    PROGRAM_BOUNDARY
}

/**
 * What the app hands the video player to authorize and play: an on-demand video
 * ([VideoPlayerData]), a live channel ([LiveVideoPlayerData]), or a live event: a full event
 * replay ([FerVideoPlayerData]) or a single live event ([SleVideoPlayerData]). [streamType] is
 * "VOD", "Live" or the record kind; [metadata] holds the analytics of the item.
 */
sealed class VideoPlayerData2 {
    abstract val channelId: String?
    abstract val resourceId: String?
    abstract val streamType: String
    abstract val tmsId: String?
    abstract val isFullEpisode: Boolean
    abstract val locked: Boolean
    abstract val metadata: VideoPlayerAnalyticsData?
    abstract val rating: String?

    val channel: String? get() = channelId
    /**
     * Defaults to tmsId. Only VideoPlayerData replaces it, with guid, so live and event items
     * report their tmsId here.
     */
    open val videoId: String? get() = tmsId
    open val callSign: String? = null
    /**
     * None of the subclasses here overrides it, so every item reports "android".
     */
    open val platform: String? = "android"
    open val network: String? = null
    open val league: String? = null
    open val programmingType: String? = null
    /**
     * Resolved through videoId at call time, so overriding videoId also moves contentId. A
     * VideoPlayerData with guid "g1" and tmsId "t1" gives "g1"; a LiveVideoPlayerData with tmsId
     * "t1" gives "t1".
     */
    open val contentId: String? get() = videoId
    open val title: String? = null
    open val episodeNumber: String? = null
    open val mvpdName: String? = null
    open val programId: String? = null
    /**
     * Ads are on for every item unless a subclass overrides this, and none of the subclasses here
     * does.
     */
    open val isAdsEnabled: Boolean = true
    open val isSimulcast: Boolean = false
    open val isBlackedOut: Boolean = false
    open val isGeoBlocked: Boolean = false
    open val externalAdId: String? = null
    /**
     * LiveVideoPlayerData narrows this to a non-null LiveContentData; the other items keep null.
     */
    open val contentData: LiveContentData? = null

    /** Whether the viewer must be signed in with a provider to play it. */
    val isAuthenticated: Boolean get() = locked

    /** The player's own analytics; the app's analytics are in [metadata]. */
    val analytics: PlayerAnalyticsData? get() = null

    /** The access token authorization gave this item, once it has one. */
    var jwtToken: String? = null
}

/**
 * The on-demand item. Its streamType comes from the caller, while airDate and seasonNumber are
 * fixed to null. progress and position may be null, but durationSec may not.
 */
class VideoPlayerData(
    override val channelId: String?,
    override val resourceId: String?,
    val regionEntitlementId: String?,
    val guid: String?,
    override val tmsId: String?,
    override val isFullEpisode: Boolean,
    override val locked: Boolean,
    val isMovie: Boolean,
    val isClip: Boolean,
    val primarySectionTitle: String?,
    override val metadata: VideoPlayerAnalyticsData?,
    override val streamType: String,
    override val network: String?,
    override val title: String?,
    val imageUrl: String?,
    val progress: Int?,
    val durationSec: Int,
    override val programmingType: String?,
    val position: Int?,
    override val rating: String?,
) : VideoPlayerData2() {
    /**
     * Replaces the tmsId default, which also makes contentId return guid.
     */
    override val videoId: String? get() = guid
    val airDate: String? = null
    val seasonNumber: String? = null

    /** A partly watched video resumes where it was left. */
    val isResumable: Boolean get() = (progress ?: 0) > 0

    /**
     * Returns the same value isResumable tests. A progress of 42 gives 42 and a true isResumable;
     * a null progress gives 0 and false.
     */
    fun resumeFromKeyValue(): Int = progress ?: 0
}

/**
 * The live-channel item. Its streamType, programmingType and isFullEpisode are fixed rather than
 * passed in. Its contentData is required, narrowing the root's nullable type. startDate and
 * endDate are Longs here but Strings on event items.
 */
class LiveVideoPlayerData(
    override val channelId: String?,
    override val resourceId: String?,
    override val tmsId: String?,
    override val locked: Boolean,
    override val metadata: VideoPlayerAnalyticsData?,
    override val contentData: LiveContentData,
    val extraData: String?,
    val isDvr: Boolean,
    val boundaryType: BoundaryType,
    override val callSign: String?,
    override val network: String?,
    override val title: String?,
    override val rating: String?,
    val startDate: Long? = null,
    val endDate: Long? = null,
) : VideoPlayerData2() {
    override val streamType: String get() = "Live"
    /**
     * Follows streamType, so it is always "Live".
     */
    override val programmingType: String? get() = streamType
    override val isFullEpisode: Boolean get() = false
    /**
     * contentKey is channelId here, while event items take contentKey as a constructor value of
     * their own.
     */
    val contentKey: String? get() = channelId
    val isPremium: Boolean get() = locked
}

/** The programs of a live channel around the one playing. */
class LiveContentData(val currentProgram: LiveProgram, val nextProgramId: String?)

/**
 * A program is known here only by its tmsId, which may be null.
 */
class LiveProgram(val tmsId: String?)

/** The fields live events (FER, SLE) share, in the order the app hands them over. */
sealed class EventVideoPlayerData(
    override val channelId: String?,
    override val resourceId: String?,
    override val streamType: String,
    override val tmsId: String?,
    override val isFullEpisode: Boolean,
    override val locked: Boolean,
    override val metadata: VideoPlayerAnalyticsData?,
    val regionEntitlementId: String?,
    val extraData: String?,
    val isDvr: Boolean,
    val contentKey: String?,
    val startDate: String?,
    val endDate: String?,
    val seasonId: String?,
    override val episodeNumber: String?,
    val slug: String?,
    override val title: String?,
    override val callSign: String?,
    val isLive: Boolean,
    val boundaryType: BoundaryType,
    val primarySectionTitle: String?,
    val pid: String?,
    override val programmingType: String?,
    override val network: String?,
    override val league: String?,
    override val rating: String?,
) : VideoPlayerData2() {
    /**
     * Premium is the locked flag, as on live channels; programId reads pid instead of the root's
     * null.
     */
    val isPremium: Boolean get() = locked
    override val programId: String? get() = pid
}

/**
 * The full-event replay. It takes every EventVideoPlayerData argument plus durationSec, slotted
 * between network and league, and passes the rest through by position. Many neighbouring
 * parameters share the type String?, so a reordered argument here or in the base still compiles
 * and silently moves a value. Named arguments at call sites guard against that.
 */
class FerVideoPlayerData(
    channelId: String?, resourceId: String?, streamType: String, tmsId: String?, isFullEpisode: Boolean,
    locked: Boolean, metadata: VideoPlayerAnalyticsData?, regionEntitlementId: String?, extraData: String?,
    isDvr: Boolean, contentKey: String?, startDate: String?, endDate: String?, seasonId: String?,
    episodeNumber: String?, slug: String?, title: String?, callSign: String?, isLive: Boolean,
    boundaryType: BoundaryType, primarySectionTitle: String?, pid: String?, programmingType: String?,
    network: String?, val durationSec: Int, league: String?, rating: String?
) : EventVideoPlayerData(
    channelId, resourceId, streamType, tmsId, isFullEpisode, locked, metadata, regionEntitlementId, extraData,
    isDvr, contentKey, startDate, endDate, seasonId, episodeNumber, slug, title, callSign, isLive, boundaryType,
    primarySectionTitle, pid, programmingType, network, league, rating
)

/**
 * The single live event: the same pass-through as FerVideoPlayerData, with genre in the slot where
 * that class takes durationSec.
 */
class SleVideoPlayerData(
    channelId: String?, resourceId: String?, streamType: String, tmsId: String?, isFullEpisode: Boolean,
    locked: Boolean, metadata: VideoPlayerAnalyticsData?, regionEntitlementId: String?, extraData: String?,
    isDvr: Boolean, contentKey: String?, startDate: String?, endDate: String?, seasonId: String?,
    episodeNumber: String?, slug: String?, title: String?, callSign: String?, isLive: Boolean,
    boundaryType: BoundaryType, primarySectionTitle: String?, pid: String?, programmingType: String?,
    network: String?, val genre: String?, league: String?, rating: String?
) : EventVideoPlayerData(
    channelId, resourceId, streamType, tmsId, isFullEpisode, locked, metadata, regionEntitlementId, extraData,
    isDvr, contentKey, startDate, endDate, seasonId, episodeNumber, slug, title, callSign, isLive, boundaryType,
    primarySectionTitle, pid, programmingType, network, league, rating
)
