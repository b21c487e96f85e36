/*
 * Converts backend tile models into immutable EndCardTileContent values for the end card. fromTile
 * wraps a Tile2 in the matching EndCardItem subclass, then create fills every field by calling one
 * private resolver per field, each branching on that wrapper's type. Fields a tile type does not
 * carry fall back to false, null, 0 or an empty string. The getter overrides only return the
 * stored constructor values. The subscription check is read once, while create runs, so a built
 * instance does not change if the session later changes.
 */
package app.resources

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.data.model.api.bff.SeriesTile
import com.cylara.data.model.api.bff.Tile2
import com.cylara.data.model.api.bff.VideoTile
import com.cylara.data.model.api.bff.items.CysaNixTile
import com.cylara.data.model.api.bff.items.replay.ReplayTile
import endcard.Brand
import endcard.EndCardTileContent

/**
 * Properties the interface declares as Kotlin properties are overridden directly in the
 * constructor. The rest stay private and are exposed through the getter overrides below. Because
 * create derives all of them from one EndCardItem, flags stay consistent with the source type:
 * isLive and isUpcoming come only from a CysaNixTile, and isReplay only from a ReplayTile.
 */
data class EndCardTileContentImpl(
    override val isFullMovie: Boolean,
    override val isClipVideo: Boolean,
    private val tertiaryTitle: String?,
    private val secondaryTitle: String?,
    private val shouldShowProgress: Boolean,
    private val durationBadge: String?,
    private val labelBadge: String?, //for example label upcoming or live
    override val isShowMovie: Boolean,
    override val isEpisode: Boolean,
    private val brand: Brand,
    override val isSportVideo: Boolean,
    private val isLocked: Boolean,
    private val percentViewed: Float,
    override val title: String,
    override val rating: String?,
    private val image: String,
    override val isLive: Boolean,
    private val isUpcoming: Boolean,
    override val isReplay: Boolean,
    private val ariaLabel: String?,
    override val isMedalVisible: Boolean
) : EndCardTileContent {
    override fun getSecondaryTitle() = secondaryTitle

    override fun getTertiaryTitle() = tertiaryTitle

    override fun isLocked() = isLocked

    override fun getLabelBadge() = labelBadge

    override fun getBrand() = brand

    override fun getShouldShowProgress() = shouldShowProgress

    override fun getAriaLabel() = ariaLabel

    override fun getDurationBadge() = durationBadge

    override fun getPercentViewed() = percentViewed

    override fun isUpcoming() = isUpcoming

    override fun getImage() = image

    companion object {

        /**
         * The wrapper is chosen by the tile's runtime class. Any other Tile2 subtype throws a
         * kotlin Error, which is not an Exception subclass, so a catch (e: Exception) around this
         * call will not stop it.
         */
        fun fromTile(tile: Tile2): EndCardTileContent {
            val endCardItem: EndCardItem = when(tile) {
                is VideoTile -> {
                    EndCardVodTile(tile)
                }
                is SeriesTile -> {
                    EndCardShowTile(tile)
                }
                is CysaNixTile -> {
                    EndCardUpcomingTile(tile)
                }
                is ReplayTile -> {
                    EndCardReplayTile(tile)
                }
                else -> throw Error("No compatible Tile")
            }
            return create(endCardItem)
        }

        /**
         * Each field is resolved on its own from the same item, so adding a field means adding one
         * resolver and one argument here. The caption and logo resolvers are combined into a
         * single BrandImpl.
         */
        fun create(endCardTile: EndCardItem): EndCardTileContent {
            // isLocked is true only when the tile itself is locked and the current session is not
            // subscribed. For example, a locked VideoTile for a subscribed user gives false, and
            // the same tile for a non-subscribed user gives true.
            return EndCardTileContentImpl(
                isFullMovie = resolveIsFullMovie(endCardTile),
                isClipVideo = resolveIsClipVideo(endCardTile),
                tertiaryTitle = resolveTertiaryTitle(endCardTile),
                secondaryTitle = resolveSecondaryTitle(endCardTile),
                shouldShowProgress = resolveShouldShowProgress(endCardTile),
                durationBadge = resolveDurationBadge(endCardTile),
                labelBadge = resolveLabelBadge(endCardTile),
                isShowMovie = resolveIsShowMovie(endCardTile),
                isEpisode = resolveIsEpisode(endCardTile),
                brand = BrandImpl(resolveBrandCaption(endCardTile), resolveBrandLogo(endCardTile)),
                isSportVideo = resolveIsSportVideo(endCardTile),
                isLocked = resolveIsLocked(endCardTile) && !AppComponent.getInstance().session.isSubscribed,
                percentViewed = resolvePercentViewed(endCardTile),
                title = resolveTitle(endCardTile),
                rating = resolveRating(endCardTile),
                image = resolveImage(endCardTile),
                isLive = resolveIsLive(endCardTile),
                isUpcoming = resolveIsUpcoming(endCardTile),
                isReplay = resolveIsReplay(endCardTile),
                ariaLabel = resolveAriaLabel(endCardTile),
                isMedalVisible = resolveIsMedalVisible(endCardTile)
            )
        }

        /**
         * The match ignores case, so "Movie", "movie" and "MOVIE" all count. Non-VOD tiles are
         * never full movies.
         */
        private fun resolveIsFullMovie(endCardTile: EndCardItem): Boolean {
            return if(endCardTile is EndCardVodTile) {
                endCardTile.videoTile.programmingType.equals("Movie", true)
            } else {
                false
            }
        }

        private fun resolveIsClipVideo(endCardTile: EndCardItem): Boolean {
            return if(endCardTile is EndCardVodTile) {
                endCardTile.videoTile.isClip
            } else {
                false
            }
        }

        private fun resolveTertiaryTitle(endCardTile: EndCardItem): String? {
            return when(endCardTile) {
                is EndCardVodTile -> endCardTile.videoTile.tertiaryTitle
                is EndCardReplayTile -> endCardTile.replayTile.tertiaryTitle
                is EndCardUpcomingTile -> endCardTile.cysaNixTile.tertiaryTitle
                else -> null
            }
        }

        private fun resolveSecondaryTitle(endCardTile: EndCardItem): String? {
            // There is no else branch, so this when compiles only because these four subclasses
            // cover every EndCardItem. A new subclass would need a branch here and in the other
            // exhaustive resolvers.
            return when(endCardTile) {
                is EndCardShowTile -> null
                is EndCardUpcomingTile -> endCardTile.cysaNixTile.secondaryTitle
                is EndCardVodTile ->  endCardTile.videoTile.secondaryTitle
                is EndCardReplayTile ->  endCardTile.replayTile.secondaryTitle
            }
        }

        /**
         * Only VOD tiles can show progress, and only when the content type qualifies and the tile
         * allows it. For example, programmingType "full episode" with isClip false and
         * shouldShowProgress() true gives true. "Trailer" with isClip false gives false, whatever
         * shouldShowProgress() returns.
         */
        private fun resolveShouldShowProgress(endCardTile: EndCardItem): Boolean {
            return when(endCardTile) {
                is EndCardShowTile -> {
                    false
                }
                is EndCardUpcomingTile -> {
                    false
                }
                is EndCardVodTile ->  {
                    (endCardTile.videoTile.programmingType.equals("Movie", true)
                            || endCardTile.videoTile.isClip || endCardTile.videoTile.programmingType.equals("Full Episode", true))
                            && endCardTile.videoTile.shouldShowProgress()
                }
                is EndCardReplayTile -> {
                    false
                }
            }
        }

        private fun resolveDurationBadge(endCardTile: EndCardItem): String? {
            return if (endCardTile is EndCardVodTile) {
                endCardTile.videoTile.durationBadge
            } else {
                null
            }
        }

        /**
         * Upcoming tiles pick one of two badges. If isUpcoming is true the result is
         * upcomingBadge, otherwise liveBadge. Show tiles get no label.
         */
        private fun resolveLabelBadge(endCardTile: EndCardItem): String? {
            return when(endCardTile) {
                is EndCardVodTile ->  endCardTile.videoTile.labelBadge
                is EndCardUpcomingTile ->  if (endCardTile.cysaNixTile.isUpcoming) endCardTile.cysaNixTile.upcomingBadge else endCardTile.cysaNixTile.liveBadge
                is EndCardReplayTile ->  endCardTile.replayTile.labelBadge
                else -> null
            }
        }

        private fun resolveIsShowMovie(endCardTile: EndCardItem): Boolean {
            return endCardTile is EndCardShowTile
        }

        private fun resolveIsEpisode(endCardTile: EndCardItem): Boolean {
            return if (endCardTile is EndCardVodTile) {
                endCardTile.videoTile.programmingType.equals("Full Episode", true)
            } else {
                false
            }
        }

        /**
         * Never returns null. A missing logo, or a missing imageUrl on the image-object variants,
         * becomes an empty string.
         */
        private fun resolveBrandLogo(endCardTile: EndCardItem): String {
            return when(endCardTile) {
                is EndCardShowTile -> endCardTile.seriesTile.whiteBrandLogo.orEmpty()
                is EndCardVodTile ->  endCardTile.videoTile.whiteBrandLogo.orEmpty()
                is EndCardUpcomingTile ->  endCardTile.cysaNixTile.whiteBrandLogo?.imageUrl.orEmpty()
                is EndCardReplayTile ->  endCardTile.replayTile.whiteBrandLogo?.imageUrl.orEmpty()
            }
        }

        /**
         * Series and VOD tiles read brand, while upcoming and replay tiles read brandDisplayTitle.
         * A missing value becomes an empty string.
         */
        private fun resolveBrandCaption(endCardTile: EndCardItem): String {
            return when(endCardTile) {
                is EndCardShowTile -> endCardTile.seriesTile.brand.orEmpty()
                is EndCardVodTile ->  endCardTile.videoTile.brand.orEmpty()
                is EndCardUpcomingTile ->  endCardTile.cysaNixTile.brandDisplayTitle.orEmpty()
                is EndCardReplayTile ->  endCardTile.replayTile.brandDisplayTitle.orEmpty()
            }
        }

        private fun resolveIsSportVideo(endCardTile: EndCardItem): Boolean {
            return if(endCardTile is EndCardVodTile) {
                endCardTile.videoTile.isSportVOD
            } else {
                false
            }
        }

        /**
         * A replay tile's locked value is compared with true, so null counts as unlocked. Show
         * tiles are never locked here.
         */
        private fun resolveIsLocked(endCardTile: EndCardItem): Boolean {
            return when(endCardTile) {
                is EndCardVodTile ->  endCardTile.videoTile.isLocked
                is EndCardReplayTile ->  endCardTile.replayTile.locked == true
                is EndCardUpcomingTile ->  endCardTile.cysaNixTile.locked
                else -> false
            }
        }

        /**
         * Only VOD tiles carry a watch fraction. Every other type reports 0.0f, which pairs with
         * resolveShouldShowProgress returning false for them.
         */
        private fun resolvePercentViewed(endCardTile: EndCardItem): Float {
            return if (endCardTile is EndCardVodTile) {
                endCardTile.videoTile.percentViewed
            } else {
                0.0f
            }
        }

        /**
         * A missing image or imageUrl yields an empty string rather than null, matching the
         * non-null image field.
         */
        private fun resolveImage(endCardTile: EndCardItem): String {
            return when(endCardTile) {
                is EndCardShowTile ->  endCardTile.seriesTile.image?.imageUrl.orEmpty()
                is EndCardVodTile -> endCardTile.videoTile.image?.imageUrl.orEmpty()
                is EndCardUpcomingTile ->  endCardTile.cysaNixTile.image?.imageUrl.orEmpty()
                is EndCardReplayTile ->  endCardTile.replayTile.image?.imageUrl.orEmpty()
            }
        }

        /**
         * A null title on any tile type becomes an empty string, so the title field is never null.
         */
        private fun resolveTitle(endCardTile: EndCardItem): String {
            return when(endCardTile) {
                is EndCardShowTile ->  endCardTile.seriesTile.title.orEmpty()
                is EndCardUpcomingTile ->  endCardTile.cysaNixTile.title.orEmpty()
                is EndCardVodTile -> endCardTile.videoTile.title.orEmpty()
                is EndCardReplayTile -> endCardTile.replayTile.title.orEmpty()
            }
        }

        /**
         * Only VOD tiles provide a rating. All other types give null.
         */
        private fun resolveRating(endCardTile: EndCardItem): String? {
            return if (endCardTile is EndCardVodTile) {
                endCardTile.videoTile.rating
            } else {
                null
            }
        }

        /**
         * Live state comes only from upcoming tiles. It is read separately from isUpcoming, so
         * both flags pass through exactly as the tile reports them.
         */
        private fun resolveIsLive(endCardTile: EndCardItem): Boolean {
            return if (endCardTile is EndCardUpcomingTile) {
                endCardTile.cysaNixTile.isLive
            } else {
                false
            }
        }

        /**
         * Mirrors resolveIsLive, taking the upcoming flag only from the wrapped CysaNixTile.
         */
        private fun resolveIsUpcoming(endCardTile: EndCardItem): Boolean {
            return if (endCardTile is EndCardUpcomingTile) {
                endCardTile.cysaNixTile.isUpcoming
            } else {
                false
            }
        }

        /**
         * Depends only on the wrapper type and reads no tile data.
         */
        private fun resolveIsReplay(endCardTile: EndCardItem): Boolean {
            return endCardTile is EndCardReplayTile
        }

        /**
         * Passes each tile's accessibility label through unchanged, including null.
         */
        private fun resolveAriaLabel(endCardTile: EndCardItem): String? {
            return when(endCardTile) {
                is EndCardShowTile -> endCardTile.seriesTile.ariaLabel
                is EndCardUpcomingTile -> endCardTile.cysaNixTile.ariaLabel
                is EndCardVodTile -> endCardTile.videoTile.ariaLabel
                is EndCardReplayTile -> endCardTile.replayTile.ariaLabel
            }
        }

        /**
         * The medal flag exists only on replay tiles. Every other type gives false.
         */
        private fun resolveIsMedalVisible(endCardTile: EndCardItem): Boolean {
            return if (endCardTile is EndCardReplayTile) {
                endCardTile.replayTile.isMedalSession
            } else {
                false
            }
        }
    }
}
