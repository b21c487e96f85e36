/*
 * Describes a lead slide's content with title, sponsor, tune-in and badge text, a rating and
 * viewing progress, plus movie, video, live and playlist flags. A nested helper object holds
 * equals, hashCode and toString bodies to delegate to. contentEquals and contentHashCode cover the
 * same eighteen properties in the same order. contentType, from LeadContent, is in none of the
 * three helpers.
 */
package app.sydaro

/**
 * This is interface for Impl related lead slide's data.
 */
internal interface ImplLeadContent : LeadContent {

    val title: String
    val titleLogo: String
    val secondaryTitle: String
    val description: String
    val sponsorName: String
    val sponsorLogo: String
    val sponsorLogoAltText: String
    val tuneIn: String
    val labelBadge: String
    val isLocked: Boolean
    /**
     * isMovie, isVideo, isLive and isPlaylist are independent flags. Nothing in this interface
     * keeps them exclusive, and equality checks each one on its own.
     */
    val isMovie: Boolean
    val isVideo: Boolean
    val isLive: Boolean
    val isPlaylist: Boolean
    val playlistBadge: String
    val videoTitle: String
    val rating: String
    /**
     * A Float that contentEquals compares numerically, so a NaN value makes two separate instances
     * unequal.
     */
    val percentViewed: Float

    object ImplLeadSupport {

        fun contentEquals(content: ImplLeadContent, other: Any?): Boolean {
            // Walks the branches top-down and returns false at the first differing property. True
            // is reached only when the references are the same object or all eighteen properties
            // match.
            when {
                content === other -> return true
                // Fails for null or any non-ImplLeadContent value. The smart cast from this check
                // is what lets the later branches read other's properties.
                other !is ImplLeadContent -> return false
                content.title != other.title -> return false
                content.titleLogo != other.titleLogo -> return false
                content.secondaryTitle != other.secondaryTitle -> return false
                content.description != other.description -> return false
                content.sponsorName != other.sponsorName -> return false
                content.sponsorLogo != other.sponsorLogo -> return false
                content.sponsorLogoAltText != other.sponsorLogoAltText -> return false
                content.tuneIn != other.tuneIn -> return false
                content.labelBadge != other.labelBadge -> return false
                content.isLocked != other.isLocked -> return false
                content.isMovie != other.isMovie -> return false
                content.isVideo != other.isVideo -> return false
                content.isLive != other.isLive -> return false
                content.isPlaylist != other.isPlaylist -> return false
                content.playlistBadge != other.playlistBadge -> return false
                content.videoTitle != other.videoTitle -> return false
                content.rating != other.rating -> return false
                content.percentViewed != other.percentViewed -> return false
            }
            return true
        }

        /**
         * Combines hashes as 31 * result + hash in equals order. Boolean hashes are 1231 for true
         * and 1237 for false, so flipping isLocked from false to true changes that step's addend
         * by -6 before the later multiplications by 31.
         */
        fun contentHashCode(content: ImplLeadContent): Int {
            var result = content.title.hashCode()
            result = 31 * result + content.titleLogo.hashCode()
            result = 31 * result + content.secondaryTitle.hashCode()
            result = 31 * result + content.description.hashCode()
            result = 31 * result + content.sponsorName.hashCode()
            result = 31 * result + content.sponsorLogo.hashCode()
            result = 31 * result + content.sponsorLogoAltText.hashCode()
            result = 31 * result + content.tuneIn.hashCode()
            result = 31 * result + content.labelBadge.hashCode()
            result = 31 * result + content.isLocked.hashCode()
            result = 31 * result + content.isMovie.hashCode()
            result = 31 * result + content.isVideo.hashCode()
            result = 31 * result + content.isLive.hashCode()
            result = 31 * result + content.isPlaylist.hashCode()
            result = 31 * result + content.playlistBadge.hashCode()
            result = 31 * result + content.videoTitle.hashCode()
            result = 31 * result + content.rating.hashCode()
            result = 31 * result + content.percentViewed.hashCode()
            return result
        }

        /**
         * Values are inlined as they are, so a string containing a quote or comma prints verbatim.
         */
        fun contentToString(content: ImplLeadContent): String =
            "SydaRoContentImpl(" +
                "title='${content.title}', " +
                "titleLogo='${content.titleLogo}', " +
                "secondaryTitle='${content.secondaryTitle}', " +
                "description='${content.description}', " +
                "sponsorName='${content.sponsorName}', " +
                "sponsorLogo='${content.sponsorLogo}', " +
                "sponsorLogoAltText='${content.sponsorLogoAltText}', " +
                "tuneIn='${content.tuneIn}', " +
                "labelBadge='${content.labelBadge}', " +
                "isLocked=${content.isLocked}, " +
                "isMovie=${content.isMovie}, " +
                "isVideo=${content.isVideo}, " +
                "isLive=${content.isLive}, " +
                "isPlaylist=${content.isPlaylist}, " +
                "playlistBadge=${content.playlistBadge}, " +
                "videoTitle='${content.videoTitle}', " +
                "rating='${content.rating}', " +
                "percentViewed=${content.percentViewed})"
    }
}
