/*
 * Declares a lead slide's content with a header, languages, Olympic and medal-session flags, title
 * logo, sponsor data, tune-in text, a badge and a lock flag, with no live state or progress. A
 * nested helper object holds equals, hashCode and toString bodies for implementers. contentEquals
 * compares fifteen properties, and contentHashCode draws only on those same properties.
 * contentType from LeadContent is left out of all three.
 */
package app.sydaro

/**
 * This is interface for Sport Video related lead slide's data.
 */
internal interface SportVideoLeadContent : LeadContent {
    val title: String
    val slideHeader: String
    /**
     * Compared with List equality, so element order matters.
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

    object SportVideoLeadSupport {

        fun contentEquals(content: SportVideoLeadContent, other: Any?): Boolean {
            // Every branch returns. True results only from identity or from all fifteen properties
            // matching, through the fall-through after the when.
            when {
                content === other -> return true
                // Null or another type returns false. The smart cast from this branch lets later
                // branches read other as SportVideoLeadContent.
                other !is SportVideoLeadContent -> return false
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
            }
            return true
        }

        /**
         * Folds each property hash as 31 * result + hash in a fixed order, with Int wrap-around.
         * Only properties compared in contentEquals feed it, so equal contents give equal results.
         * For example, a result of 2 followed by isOlympics false gives 62 + 1237 = 1299.
         */
        fun contentHashCode(content: SportVideoLeadContent): Int {
            var result = content.title.hashCode()
            result = 31 * result + content.slideHeader.hashCode()
            result = 31 * result + content.language.hashCode()
            result = 31 * result + content.isMedalSession.hashCode()
            result = 31 * result + content.titleLogo.hashCode()
            result = 31 * result + content.slideHeader.hashCode()
            result = 31 * result + content.isOlympics.hashCode()
            result = 31 * result + content.secondaryTitle.hashCode()
            result = 31 * result + content.tertiaryTitle.hashCode()
            result = 31 * result + content.description.hashCode()
            result = 31 * result + content.sponsorName.hashCode()
            result = 31 * result + content.sponsorLogo.hashCode()
            result = 31 * result + content.sponsorLogoAltText.hashCode()
            result = 31 * result + content.tuneIn.hashCode()
            result = 31 * result + content.labelBadge.hashCode()
            result = 31 * result + content.isLocked.hashCode()
            return result
        }

        /**
         * Values are inlined as they are. The language list prints through its own toString, such
         * as [a, b].
         */
        fun contentToString(content: SportVideoLeadContent): String =
            "SydaRoContentSportVideo(" +
                "title='${content.title}', " +
                "slideHeader='${content.slideHeader}', " +
                "language='${content.language}', " +
                "isOlympics='${content.isOlympics}', " +
                "isMedalSession='${content.isMedalSession}', " +
                "titleLogo='${content.titleLogo}', " +
                "secondaryTitle='${content.secondaryTitle}', " +
                "tertiaryTitle='${content.tertiaryTitle}', " +
                "description='${content.description}', " +
                "sponsorName='${content.sponsorName}', " +
                "sponsorLogo='${content.sponsorLogo}', " +
                "sponsorLogoAltText='${content.sponsorLogoAltText}', " +
                "tuneIn='${content.tuneIn}', " +
                "labelBadge='${content.labelBadge}', " +
                "isLocked=${content.isLocked})"
    }
}
