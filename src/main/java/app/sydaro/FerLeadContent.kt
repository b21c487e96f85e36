/*
 * Defines the fields of a lead slide's content: a header, languages, Olympic and medal-session
 * flags, sponsor data, a lock state and viewing progress. A nested helper object holds equals,
 * hashCode and toString bodies that implementers can delegate to. contentEquals and
 * contentHashCode read the same seventeen properties. contentType from LeadContent is read by
 * neither.
 */
package app.sydaro

/**
 * This is interface for FER related lead slide's data.
 */
internal interface FerLeadContent : LeadContent {
    val title: String
    val slideHeader: String
    /**
     * Compared by List equality, so the same entries in a different order make two contents
     * unequal.
     */
    val language: List<String>
    val isOlympics: Boolean
    val isMedalSession: Boolean
    val titleLogo: String
    val secondaryTitle: String
    val tertiaryTitle: String
    val description: String
    val sponsorName: String
    val sponsorLogo: String
    val sponsorLogoAltText: String
    val tuneIn: String
    val labelBadge: String
    val isLocked: Boolean
    val isLive: Boolean
    /**
     * A statically typed Float, so contentEquals compares it numerically, and a NaN value never
     * equals itself across distinct instances.
     */
    val percentViewed: Float

    object FerLeadSupport {

        fun contentEquals(content: FerLeadContent, other: Any?): Boolean {
            // Each branch returns on the first mismatch, and control falls through to true only
            // when every property agrees. Reordering the branches changes speed, not the result.
            when {
                content === other -> return true
                // Null or a different type fails here. The smart cast this gives lets the
                // following branches read FerLeadContent properties from other.
                other !is FerLeadContent -> return false
                content.title != other.title -> return false
                content.slideHeader != other.slideHeader -> return false
                content.language != other.language -> return false
                content.isOlympics != other.isOlympics -> return false
                content.isMedalSession != other.isMedalSession -> return false
                content.titleLogo != other.titleLogo -> return false
                content.secondaryTitle != other.secondaryTitle -> return false
                content.tertiaryTitle != other.tertiaryTitle -> return false
                content.description != other.description -> return false
                content.sponsorName != other.sponsorName -> return false
                content.sponsorLogo != other.sponsorLogo -> return false
                content.sponsorLogoAltText != other.sponsorLogoAltText -> return false
                content.tuneIn != other.tuneIn -> return false
                content.labelBadge != other.labelBadge -> return false
                content.isLocked != other.isLocked -> return false
                content.isLive != other.isLive -> return false
                content.percentViewed != other.percentViewed -> return false
            }
            return true
        }

        /**
         * Hashes titleLogo second, unlike its place in contentEquals, which changes only the
         * resulting number. Each step is 31 * result + hash with Int wrap-around: a result of 1
         * followed by a property hash of 5 gives 36.
         */
        fun contentHashCode(content: FerLeadContent): Int {
            var result = content.title.hashCode()
            result = 31 * result + content.titleLogo.hashCode()
            result = 31 * result + content.slideHeader.hashCode()
            // A List hashCode depends on element order, matching the ordered comparison in
            // contentEquals.
            result = 31 * result + content.language.hashCode()
            result = 31 * result + content.isOlympics.hashCode()
            result = 31 * result + content.isMedalSession.hashCode()
            result = 31 * result + content.secondaryTitle.hashCode()
            result = 31 * result + content.tertiaryTitle.hashCode()
            result = 31 * result + content.description.hashCode()
            result = 31 * result + content.sponsorName.hashCode()
            result = 31 * result + content.sponsorLogo.hashCode()
            result = 31 * result + content.sponsorLogoAltText.hashCode()
            result = 31 * result + content.tuneIn.hashCode()
            result = 31 * result + content.labelBadge.hashCode()
            result = 31 * result + content.isLocked.hashCode()
            result = 31 * result + content.isLive.hashCode()
            result = 31 * result + content.percentViewed.hashCode()
            return result
        }

        /**
         * Builds a debug string with the values inlined unescaped. The language list prints
         * through its own toString, for example [a, b].
         */
        fun contentToString(content: FerLeadContent): String =
            "SydaRoContentFER(" +
                "title='${content.title}', " +
                "slideHeader='${content.slideHeader}', " +
                "language='${content.language}', " +
                "isOlympics='${content.isOlympics}', " +
                "isMedalSession='${content.isMedalSession}', " +
                "titleLogo='${content.titleLogo}', " +
                "secondaryTitle='${content.secondaryTitle}'," +
                "tertiaryTitle='${content.tertiaryTitle}" +
                "' description='${content.description}', " +
                "sponsorName='${content.sponsorName}', " +
                "sponsorLogo='${content.sponsorLogo}', " +
                "sponsorLogoAltText='${content.sponsorLogoAltText}', " +
                "tuneIn='${content.tuneIn}', " +
                "labelBadge='${content.labelBadge}', " +
                "isLocked=${content.isLocked}, " +
                "isLive=${content.isLive}," +
                "percentViewed=${content.percentViewed})"
    }
}
