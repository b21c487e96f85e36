/*
 * Turns a Content record into the player-data model used by the video player, together with its
 * analytics payload. Content.toCloudPathModel is the only public entry point, and it chooses the
 * model from the runtime type. A ContentMetadata becomes FER or SLE player data depending on its
 * contentType, and any other Content becomes generic VideoPlayerData. Every path builds the same
 * analytics bundle: an origin item, the four objects from the private ContentDetails mappers, and
 * VideoTrackingHelper tracking data. All constructors take positional arguments, so the order of
 * the arguments is what maps each value to its field.
 */
package app.vod.validation

import app.vod.update.Content
import app.vod.update.ContentMetadata
import app.vod.update.IndexedContent
import com.cylara.cloudpathwrapper.BoundaryType
import com.cylara.cloudpathwrapper.ClipMetadata
import com.cylara.cloudpathwrapper.ComscoreVodAnalytics
import com.cylara.cloudpathwrapper.ConvivaVodAnalytics
import com.cylara.cloudpathwrapper.FerVideoPlayerData
import com.cylara.cloudpathwrapper.NielsenVodAnalyticsData
import com.cylara.cloudpathwrapper.SleVideoPlayerData
import com.cylara.cloudpathwrapper.VideoPlayerAnalyticsData
import com.cylara.cloudpathwrapper.VideoPlayerData
import details.ContentDetails
import vod.FerOriginItem
import vod.SleOriginItem
import vod.VodRecordImpl

/**
 * Only a VodRecordImpl with a non-null sectionAnalytics callSign yields a value. The placeholders
 * "n/a" and "none" are matched in any letter case and become "", as does a missing value, so
 * "NONE" gives "" while "WXYZ" is kept. The FER and SLE models receive this filtered value, while
 * toEpisodeMetadata reads contentDetails.callSign unfiltered.
 */
private fun Content.callSignOrEmpty() = (this as? VodRecordImpl)
                                        ?.sectionAnalytics
                                        ?.callSign
                                        ?.takeUnless { callSign ->
                                            callSign.equals("n/a", ignoreCase = true) ||
                                            callSign.equals("none", ignoreCase = true)
                                        } ?: ""

// One-based index, or -1 when the content carries no index.
private fun indexOf(vod: Content) = (vod as? IndexedContent)
                                     ?.takeIf { indexed -> indexed.index != -1 }
                                     ?.index
                                     ?.inc() ?: -1

/**
 * The title slot falls back from series to movie to programTitle. For a movie record with a null
 * series, it gets the movie value, and if both are null it gets programTitle. The duration is
 * widened to a Long and stays null when absent.
 */
private fun ContentDetails.toClipMetadata() =
    ClipMetadata(
        adobeContentType,
        mpxGuid,
        durationInMilliseconds?.toLong(),
        airDate,
        clipCategory,
        dayPart,
        adobeShowName,
        episodeNumber,
        brandTitle,
        adobeVideoPlatform,
        adobeSectionName,
        series ?: movie ?: programTitle,
        seasonNumber,
        genre,
        secondaryGenre,
        title,
        tmsId,
        adobeAdvertiserId,
        league,
        adobeUserType,
        sport,
        language
    )

/**
 * The arguments are positional. brandTitle fills three slots, airDate fills two, and the ninth
 * slot is always null. Unlike toClipMetadata, the title here falls back only from series to movie,
 * with no programTitle.
 */
private fun ContentDetails.toShowMetadata() =
    ComscoreVodAnalytics(
        durationInMilliseconds?.toLong(),
        brandTitle,
        genre,
        airDate,
        episodeNumber,
        seasonNumber,
        title,
        ottPlatform,
        null,
        series ?: movie,
        brandTitle,
        brandTitle,
        airDate,
        tmsId
    )

/**
 * Builds the nineteen-argument analytics object, ending with the isOlympics flag. The call sign
 * here comes straight from contentDetails, so "n/a" or "none" passes through unchanged.
 */
private fun ContentDetails.toEpisodeMetadata() =
    ConvivaVodAnalytics(
        brandTitle,
        entitlement,
        episodeNumber,
        title,
        callSign,
        seasonNumber,
        series ?: movie,
        titleTmsId,
        mpxGuid,
        assetName,
        videoType,
        durationInMilliseconds?.toLong(),
        genre,
        airDate,
        rating,
        dayPart,
        sport,
        league,
        isOlympics
    )

/**
 * The smallest of the analytics mappers, with nine positional values ending in mpxAccountId. It
 * uses the same series-then-movie title fallback as toShowMetadata.
 */
private fun ContentDetails.toSportsMetadata() =
    NielsenVodAnalyticsData(
        mpxGuid,
        series ?: movie,
        title,
        durationInMilliseconds?.toLong(),
        airDate,
        ottPlatform,
        tmsId,
        brandTitle,
        mpxAccountId
    )

/**
 * The when over contentType is an expression with no else branch, so ContentType must have exactly
 * the constants FER and SLE. Adding a constant breaks compilation here and in both inner whens
 * until each is extended.
 */
fun Content.toCloudPathModel() =
    when (this) {

        is ContentMetadata ->
            when (contentType) {
                // The record kind becomes "FreeRecord" or "Record" from isFreeRecord. The unnamed
                // boolean slots get false, the two string slots get "", the boundary is always
                // BoundaryType.USER, and the content type is sent as its enum name, "FER". An
                // empty title is turned into null by takeIf(String::isNotEmpty) before it reaches
                // the origin item.
                ContentMetadata.ContentType.FER ->
                    FerVideoPlayerData(
                        channelId,
                        resourceId,
                        if (isFreeRecord) "FreeRecord" else "Record",
                        tmsId,
                        isFullEpisode,
                        locked,
                        VideoPlayerAnalyticsData(
                            when (contentType) {
                                // The FER origin item passes null as its third argument, where the
                                // generic branch below passes the one-based index.
                                ContentMetadata.ContentType.FER -> FerOriginItem(
                                    title.takeIf(String::isNotEmpty),
                                    contentDetails,
                                    null
                                )
                                // The SLE origin item also carries imageUrl and rating, which the
                                // FER item does not.
                                ContentMetadata.ContentType.SLE -> SleOriginItem(
                                    title.takeIf(String::isNotEmpty),
                                    contentDetails,
                                    imageUrl,
                                    rating
                                )
                            },
                            contentDetails.toClipMetadata(),
                            contentDetails.toShowMetadata(),
                            contentDetails.toEpisodeMetadata(),
                            contentDetails.toSportsMetadata(),
                            VideoTrackingHelper.toTrackingData(contentDetails)
                        ),
                        regionEntitlementId,
                        location,
                        false,
                        channelId,
                        contentDetails.airDate,
                        expirationDate,
                        "",
                        "",
                        slug,
                        secondaryTitle,
                        callSignOrEmpty(),
                        false,
                        BoundaryType.USER,
                        primarySectionTitle,
                        pid,
                        contentType.name,
                        channelName,
                        duration,
                        league,
                        rating
                    )

                // Same argument layout as the FER model, except that the fourth value from the end
                // is genre where FER passes duration. contentType.name yields "SLE" here.
                ContentMetadata.ContentType.SLE ->
                    SleVideoPlayerData(
                        channelId,
                        resourceId,
                        if (isFreeRecord) "FreeRecord" else "Record",
                        tmsId,
                        isFullEpisode,
                        locked,
                        VideoPlayerAnalyticsData(
                            when (contentType) {
                                // Same origin-item choice as in the FER branch: no third value for
                                // FER.
                                ContentMetadata.ContentType.FER -> FerOriginItem(
                                    title.takeIf(String::isNotEmpty),
                                    contentDetails,
                                    null
                                )
                                // Same origin-item choice as in the FER branch: imageUrl and
                                // rating for SLE.
                                ContentMetadata.ContentType.SLE -> SleOriginItem(
                                    title.takeIf(String::isNotEmpty),
                                    contentDetails,
                                    imageUrl,
                                    rating
                                )
                            },
                            contentDetails.toClipMetadata(),
                            contentDetails.toShowMetadata(),
                            contentDetails.toEpisodeMetadata(),
                            contentDetails.toSportsMetadata(),
                            VideoTrackingHelper.toTrackingData(contentDetails)
                        ),
                        regionEntitlementId,
                        location,
                        false,
                        channelId,
                        contentDetails.airDate,
                        expirationDate,
                        "",
                        "",
                        slug,
                        secondaryTitle,
                        callSignOrEmpty(),
                        false,
                        BoundaryType.USER,
                        primarySectionTitle,
                        pid,
                        contentType.name,
                        channelName,
                        genre,
                        league,
                        rating
                    )
            }

        else ->
            VideoPlayerData(
                channelId,
                resourceId,
                regionEntitlementId,
                guid,
                tmsId,
                isFullEpisode,
                locked,
                isMovie,
                isClip,
                primarySectionTitle,
                VideoPlayerAnalyticsData(
                    FerOriginItem(
                        title.takeIf(String::isNotEmpty),
                        contentDetails,
                        indexOf(this)
                    ),
                    contentDetails.toClipMetadata(),
                    contentDetails.toShowMetadata(),
                    contentDetails.toEpisodeMetadata(),
                    contentDetails.toSportsMetadata(),
                    VideoTrackingHelper.toTrackingData(contentDetails)
                ),
                "VOD",
                channelName,
                subtitle,
                imageUrl,
                progress,
                duration,
                contentDetails.programType,
                position,
                rating
            )
    }
