/*
 * Declares the properties of a lead slide's content for an upcoming or live item, and a nested
 * helper object with equals, hashCode and toString bodies that implementing classes can delegate
 * to. contentEquals and contentHashCode read the same ten properties in the same order.
 * contentType, which comes from LeadContent, is read by none of the three helpers.
 */
package app.sydaro

/**
 * This is interface for Upcoming Live related lead slide's data.
 */
internal interface CysaNixLeadContent : LeadContent {

    val title: String
    val secondaryTitle: String
    val description: String
    val sponsorName: String
    val sponsorLogo: String
    val sponsorLogoAltText: String
    val upcomingTuneIn: String
    val liveBadge: String
    val isLive: Boolean
    /**
     * A statically typed Float, so contentEquals compares it numerically: a NaN value makes two
     * separate instances unequal, and only the identity check still matches them.
     */
    val progress: Float

    object CysaNixLeadSupport {

        /**
         * Shared equals body for any CysaNixLeadContent. Every listed property must match.
         */
        fun contentEquals(content: CysaNixLeadContent, other: Any?): Boolean {
            when {
                content === other -> return true
                // Null and every other type fail here. The smart cast this check gives is what
                // lets the later branches read CysaNixLeadContent properties from other.
                other !is CysaNixLeadContent -> return false
                content.title != other.title -> return false
                content.secondaryTitle != other.secondaryTitle -> return false
                content.description != other.description -> return false
                content.liveBadge != other.liveBadge -> return false
                content.sponsorName != other.sponsorName -> return false
                content.sponsorLogo != other.sponsorLogo -> return false
                content.sponsorLogoAltText != other.sponsorLogoAltText -> return false
                content.upcomingTuneIn != other.upcomingTuneIn -> return false
                content.isLive != other.isLive -> return false
                content.progress != other.progress -> return false
            }
            return true
        }

        /**
         * Folds each property hash into result as 31 * result + hash, and Int overflow wraps
         * silently. For example, a prior result of 2 followed by isLive true, whose hash is 1231,
         * gives 31 * 2 + 1231 = 1293.
         */
        fun contentHashCode(content: CysaNixLeadContent): Int {
            var result = content.title.hashCode()
            result = 31 * result + content.secondaryTitle.hashCode()
            result = 31 * result + content.description.hashCode()
            result = 31 * result + content.liveBadge.hashCode()
            result = 31 * result + content.sponsorName.hashCode()
            result = 31 * result + content.sponsorLogo.hashCode()
            result = 31 * result + content.sponsorLogoAltText.hashCode()
            result = 31 * result + content.upcomingTuneIn.hashCode()
            result = 31 * result + content.isLive.hashCode()
            result = 31 * result + content.progress.hashCode()
            return result
        }

        /**
         * Values are inlined without escaping, so a quote inside a string property prints
         * verbatim.
         */
        fun contentToString(content: CysaNixLeadContent): String =
            "SydaRoContentCysaNix(" +
                "title='${content.title}', " +
                "secondaryTitle='${content.secondaryTitle}', " +
                "description='${content.description}', " +
                "liveBadge='${content.liveBadge}', " +
                "sponsorName='${content.sponsorName}', " +
                "sponsorLogo='${content.sponsorLogo}', " +
                "sponsorLogoAltText='${content.sponsorLogoAltText}', " +
                "upcomingTuneIn='${content.upcomingTuneIn}', " +
                "isLive=${content.isLive}, " +
                "progress=${content.progress})"
    }
}
