package com.sky.core.player.sdk.addon.comScore.metadata

import com.sky.core.player.addon.common.internal.util.formatDate
import com.sky.core.player.sdk.addon.comScore.internal.Label
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds

/**
 * Streaming-specific metadata.
 */
public class StreamingMetadata private constructor(
    props: Map<Label, String>,
) : Metadata(props) {

    /**
     * Builder class for comScore streaming metadata
     * The defaults for most are *null
     */
    public class Builder {
        // Required
        private var c3: Pair<Label, String> = Label.VideoMetrixDictC3 to COMSCORE_NULL

        private var c4: Pair<Label, String> = Label.VideoMetrixDictC4 to COMSCORE_NULL
        private var c6: Pair<Label, String> = Label.VideoMetrixDictC6 to COMSCORE_NULL
        private var contentId: Pair<Label, String> = Label.ContentId to "0"

        private var assetLength: Pair<Label, String> = Label.AssetLength to "0"

        // Recommended
        private var advertLoadFlag: Pair<Label, String> =
            Label.AdvertisementLoadFlag to COMSCORE_NULL
        private var seasonNumber: Pair<Label, String> = Label.SeasonNumber to COMSCORE_NULL
        private var episodeNumber: Pair<Label, String> = Label.EpisodeNumber to COMSCORE_NULL
        private var episodeTitle: Pair<Label, String> = Label.EpisodeTitle to COMSCORE_NULL
        private var brand: Pair<Label, String> = Label.PublisherBrand to COMSCORE_NULL
        private var station: Pair<Label, String> = Label.StationTitle to COMSCORE_NULL
        private var completeEpisode: Pair<Label, String> = Label.CompleteEpisodeFlag to "0"
        private var tvAirdate: Pair<Label, String> = Label.TVAirdate to COMSCORE_NULL
        private var digitalAirdate: Pair<Label, String> = Label.DigitalAirdate to COMSCORE_NULL
        private var genre: Pair<Label, String> = Label.ContentGenre to COMSCORE_NULL
        private var programTitle: Pair<Label, String> = Label.ProgramTitle to COMSCORE_NULL
        private var feedType: Pair<Label, String>? = Label.FeedType to COMSCORE_NULL

        private var episodeId: Pair<Label, String>? = null
        private var programId: Pair<Label, String>? = null

        private var adCreativeId: Pair<Label, String>? = null
        private var adPlacementId: Pair<Label, String>? = null
        private var adServerCampaignId: Pair<Label, String>? = null
        private var adTagUrl: Pair<Label, String>? = null

        /**
         * Set all of the fields on a builder so we don't have to detail them all in subsequent steps
         */
        public fun withExisting(streamingMetadata: StreamingMetadata): Builder {
            streamingMetadata.props.apply {
                // getValue throws NoSuchElementException if a label is missing, so this expects
                // metadata made by build(), not buildAd().
                c3 = Label.VideoMetrixDictC3 to getValue(Label.VideoMetrixDictC3)
                c4 = Label.VideoMetrixDictC4 to getValue(Label.VideoMetrixDictC4)
                c6 = Label.VideoMetrixDictC6 to getValue(Label.VideoMetrixDictC6)
                contentId = Label.ContentId to getValue(Label.ContentId)
                assetLength = Label.AssetLength to getValue(Label.AssetLength)
                // Episode title and advert load flag are not copied and keep this builder's
                // values.
                seasonNumber = Label.SeasonNumber to getValue(Label.SeasonNumber)
                episodeNumber = Label.EpisodeNumber to getValue(Label.EpisodeNumber)
                brand = Label.PublisherBrand to getValue(Label.PublisherBrand)
                station = Label.StationTitle to getValue(Label.StationTitle)
                completeEpisode = Label.CompleteEpisodeFlag to getValue(Label.CompleteEpisodeFlag)
                tvAirdate = Label.TVAirdate to getValue(Label.TVAirdate)
                programTitle = Label.ProgramTitle to getValue(Label.ProgramTitle)
                genre = Label.ContentGenre to getValue(Label.ContentGenre)
                digitalAirdate = Label.DigitalAirdate to getValue(Label.DigitalAirdate)
                // Feed type is always copied. Program and episode IDs are copied only when
                // present, so a missing one stays unset.
                feedType = Label.FeedType to getValue(Label.FeedType)
                programId = get(Label.ProgramId)?.run { Label.ProgramId to getValue(Label.ProgramId) }
                episodeId = get(Label.EpisodeId)?.run { Label.EpisodeId to getValue(Label.EpisodeId) }
            }
            return this
        }

        /**
         * Build the metadata map for a program heartbeat
         */
        public fun build(): StreamingMetadata {
            // Required and recommended fields are always present, using their placeholder when
            // unset. Episode ID and program ID are added only if set.
            val builderMap = mutableMapOf<Label, String>()

            builderMap += listOf(
                // Required markers
                c3, c4, c6, assetLength, contentId,
                // Required Metadata
                brand, programTitle, episodeTitle, seasonNumber, episodeNumber, genre,
                // Recommended Metadata
                advertLoadFlag, digitalAirdate, tvAirdate, station, completeEpisode,
            )

            /*
             * Setting optional fields based on available data
             */
            episodeId?.let { builderMap += it }
            // Feed type starts as COMSCORE_NULL and withFeedType never sets it to null, so in
            // practice it is always included.
            feedType?.let { builderMap += it }
            programId?.let { builderMap += it }

            return StreamingMetadata(builderMap)
        }

        /**
         * Build the metadata map for an ad heartbeat
         * assetLength is required
         */
        public fun buildAd(): StreamingMetadata {
            // Ad heartbeats carry only the asset length and whichever ad IDs have been set; no
            // program fields are included.
            val builderMap = mutableMapOf<Label, String>()
            builderMap += assetLength // required
            adTagUrl?.let { builderMap += it }
            adServerCampaignId?.let { builderMap += it }
            adCreativeId?.let { builderMap += it }
            adPlacementId?.let { builderMap += it }
            return StreamingMetadata(builderMap)
        }

        /**
         * Creative ID for the ad creative delivered by the VAST ad responder
         * Example: 11.
         */
        public fun withAdCreativeId(creative: String?): Builder {
            // A null argument keeps the existing value rather than clearing it. The other nullable
            // setters in this builder behave the same way.
            creative?.let { adCreativeId = Label.AdCreativeID to it }
            return this
        }

        /**
         * Placement ID of the ad creative delivered by the VAST ad responder
         * Example: 12
         *
         */
        public fun withAdPlacementId(placement: String?): Builder {
            placement?.let { adPlacementId = Label.AdPlacementID to it }
            return this
        }

        /**
         * Campaign ID for the ad creative delivered by the VAST ad responder
         * Example: 10
         */
        public fun withAdServerCampaign(campaign: String?): Builder {
            campaign?.let { adServerCampaignId = Label.AdServerCampaign to it }
            return this
        }

        /**
         * Full advertisement tag URL, including escaped CGI parameters and values used to drive
         * the video advertisement.
         */
        public fun withAdTagUrl(adUrl: String?): Builder {
            adUrl?.let { adTagUrl = Label.AdTagUrl to it }
            return this
        }

        /**
         * Flag to tag whether the asset has ad loads.
         */
        public fun withAdvertisementLoadFlag(flag: Boolean): Builder {
            // stringSwitch is defined elsewhere and maps the flag to the string that is sent.
            advertLoadFlag = Label.AdvertisementLoadFlag to stringSwitch(flag)
            return this
        }

        /**
         * Intended length of the video content only from the current asset playing.
         * The placeholder of 0 is used when it is not set.
         */
        public fun withAssetLength(length: Long?): Builder {
            // Sent as a decimal string, for example 1800000 becomes "1800000". Its unit is set by
            // the caller.
            length?.let { assetLength = Label.AssetLength to it.toString() }
            return this
        }

        /**
         * The distributor or the content provider of the stream. Examples: NRK, BBC, FOX.
         */
        public fun withBrand(brand: String?): Builder {
            brand?.let { this.brand = Label.PublisherBrand to it }
            return this
        }

        /**
         * Classification of event type.
         */
        public fun withC3(c3Val: String?): Builder {
            c3Val?.let { c3 = Label.VideoMetrixDictC3 to it }
            return this
        }

        /**
         * Classification of unique program identifier.
         */
        public fun withC4(c4Val: String?): Builder {
            c4Val?.let { c4 = Label.VideoMetrixDictC4 to it }
            return this
        }

        /**
         * Sets the raw c6 value; the three-argument withC6 builds this string and then calls this
         * overload.
         */
        public fun withC6(c6: String?): Builder {
            c6?.let { this.c6 = Label.VideoMetrixDictC6 to it }
            return this
        }

        /**
         * Identifies whether a program is a single program or a stream.
         */
        public fun withCompleteEpisode(completeEpisode: Boolean?): Builder {
            completeEpisode?.let {
                this.completeEpisode = Label.CompleteEpisodeFlag to stringSwitch(it)
            }
            return this
        }

        /**
         * Genre of the asset classified in all available categories.
         * The genre is left unchanged when no subgenres are given.
         */
        public fun withContentGenre(subgenres: List<String>): Builder {
            // Subgenres are joined with commas and no spaces, for example ["Drama", "Crime"]
            // becomes "Drama,Crime".
            if (subgenres.isNotEmpty()) {
                genre = Label.ContentGenre to subgenres.joinToString(SEPARATOR_COMMA)
            }
            return this
        }

        /**
         * Id of the program (On Demand) or a live channel.
         */
        public fun withContentId(cid: String?): Builder {
            cid?.let { contentId = Label.ContentId to it }
            return this
        }

        /**
         * The publication date (if available) valid for digital service (but not for linear service) .
         * Format is yyyy-MM-dd.
         */
        public fun withDigitalAirdate(airdate: String): Builder {
            // The string is stored as given, with no check that it matches DATE_FORMAT.
            digitalAirdate = Label.DigitalAirdate to airdate
            return this
        }

        /**
         * The publication date for digital service, formatted as [DATE_FORMAT].
         */
        public fun withDigitalAirdate(airdate: Date): Builder {
            // Date.time is epoch milliseconds; formatDate renders it using DATE_FORMAT.
            withDigitalAirdate(formatDate(airdate.time.milliseconds, DATE_FORMAT))
            return this
        }

        /**
         * Identifier of the episode.
         */
        public fun withEpisodeId(epId: String?): Builder {
            epId?.let { episodeId = Label.EpisodeId to it }
            return this
        }

        /**
         * Episode number of the asset, zero padded.
         */
        @Suppress("MemberNameEqualsClassName")
        public fun withEpisodeNumber(episodeNumber: String?): Builder {
            episodeNumber?.let {
                // Padded to at least PADDING digits, for example "7" becomes "007". Longer values
                // are left as they are, so "1234" stays "1234".
                this.episodeNumber = Label.EpisodeNumber to zeroPad(it)
            }
            return this
        }

        public fun withEpisodeNumber(episodeNumber: Int?): Builder {
            // Null is passed through, so the current value is kept.
            return withEpisodeNumber(episodeNumber?.toString())
        }

        /**
         * Name of the episode of the asset.
         */
        public fun withEpisodeTitle(epTitle: String?): Builder {
            epTitle?.let { episodeTitle = Label.EpisodeTitle to it }
            return this
        }

        /**
         * Feed from which the ingest occurred (uk, it, row, us...).
         * Falls back to [COMSCORE_NULL] when no feed type is given.
         */
        public fun withFeedType(feedType: String?): Builder {
            // Unlike the other setters, null resets this to COMSCORE_NULL instead of keeping the
            // previous value.
            this.feedType = Label.FeedType to (feedType ?: COMSCORE_NULL)
            return this
        }

        /**
         * Identifier of the program group - the one common cross encoding set.
         */
        public fun withProgramId(pid: String?): Builder {
            pid?.let { programId = Label.ProgramId to it }
            return this
        }

        /**
         * Title of the program.
         */
        public fun withProgramTitle(pTitle: String?): Builder {
            pTitle?.let { programTitle = Label.ProgramTitle to it }
            return this
        }

        /**
         * Season number of the asset, zero padded.
         */
        @Suppress("MemberNameEqualsClassName")
        public fun withSeasonNumber(seasonNumber: String?): Builder {
            seasonNumber?.let {
                // Padded the same way as the episode number, for example "2" becomes "002".
                this.seasonNumber = Label.SeasonNumber to zeroPad(it)
            }
            return this
        }

        public fun withSeasonNumber(seasonNumber: Int?): Builder {
            // Null is passed through, so the current value is kept.
            return withSeasonNumber(seasonNumber?.toString())
        }

        /**
         * Name of the broadcasting station (BBC One, CNN, ...).
         */
        public fun withStation(station: String?): Builder {
            station?.let { this.station = Label.StationTitle to it }
            return this
        }

        /**
         * Publication date (in case a live channel or when this one is missing) or date of
         * broadcasting. Specified in format yyyy-MM-dd.
         */
        public fun withTvAirdate(airdate: String): Builder {
            // The string is stored as given, with no check that it matches DATE_FORMAT.
            tvAirdate = Label.TVAirdate to airdate
            return this
        }

        /**
         * Publication date or date of broadcasting, formatted as [DATE_FORMAT].
         */
        public fun withTvAirdate(airdate: Date): Builder {
            // Formats epoch milliseconds with DATE_FORMAT, the same way as the digital airdate.
            withTvAirdate(formatDate(airdate.time.milliseconds, DATE_FORMAT))
            return this
        }

        /**
         * Pair(dictionary key, dictionary value) combination of the program, built from the
         * content originator, program title and genre joined by underscores.
         * Missing values are replaced by [COMSCORE_NULL].
         */
        @Suppress("MagicNumber")
        public fun withC6(
            contentOriginator: String?,
            programTitle: String?,
            programGenre: List<String>,
        ): Builder {
            // Each missing part becomes COMSCORE_NULL, so the result always has three
            // underscore-separated parts, for example "*null_Title_Drama,Crime".
            val originatorVal = contentOriginator ?: COMSCORE_NULL

            val progTitleVal = programTitle ?: COMSCORE_NULL
            val genreVal = getGenreString(programGenre)

            // Underscores already inside a part are not escaped, so the three parts cannot be
            // reliably split apart again.
            return withC6("${originatorVal}_${progTitleVal}_$genreVal")
        }

        /******
         * Utilities
         *****/
        private fun getGenreString(subgenres: List<String>): String {
            // An empty list gives COMSCORE_NULL, and a non-empty one is comma-joined as in
            // withContentGenre.
            return if (subgenres.isEmpty()) {
                COMSCORE_NULL
            } else {
                subgenres.joinToString(SEPARATOR_COMMA)
            }
        }

        /**
         * padStart only adds leading zeros and never truncates, and it does not check that the
         * input is numeric.
         */
        private fun zeroPad(number: String) = number.padStart(PADDING, '0')

        public companion object {
            // The default placeholder sent for fields that have no value.
            public const val COMSCORE_NULL: String = "*null"
            public const val DATE_FORMAT: String = "yyyy-MM-dd"
            private const val SEPARATOR_UNDERSCORE = "_"
            private const val SEPARATOR_COMMA = ","
            public const val PADDING: Int = 3
        }
    }
}
