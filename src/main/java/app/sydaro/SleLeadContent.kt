/*
 * Defines a lead slide's content with a header, tertiary title, languages, live badge, separate
 * live and upcoming tune-in text and a progress value. A nested helper object holds equals,
 * hashCode and toString bodies that implementers can call. contentEquals and contentHashCode read
 * the same sixteen properties in the same order. contentType, from LeadContent, is read by none of
 * them.
 */
package app.sydaro

/**
 * This is interface for SLE related lead slide's data.
 */
internal interface SleLeadContent : LeadContent {
    val title: String
    val slideHeader: String
    val tertiaryTitle: String
    /**
     * Compared by List equality: same size and equal entries at each index. An empty list equals
     * only another empty list.
     */
    val language: List<String>
    val isOlympics: Boolean
    val isMedalSession: Boolean
    val secondaryTitle: String
    val description: String
    val liveBadge: String
    val sponsorName: String
    val sponsorLogo: String
    val sponsorLogoAltText: String
    /**
     * liveTuneIn and upcomingTuneIn are held and compared separately. No code here chooses between
     * them based on isLive.
     */
    val liveTuneIn: String
    val upcomingTuneIn: String
    val isLive: Boolean
    /**
     * A Float that contentEquals compares numerically, so NaN in either operand makes the progress
     * branch return false.
     */
    val progress: Float

    object SleLeadSupport {

        fun contentEquals(content: SleLeadContent, other: Any?): Boolean {
            // Returns at the first branch that fires: true on identity, false on a wrong type or
            // the first unequal property. If no branch fires, it returns true after the when.
            when {
                content === other -> return true
                // This check also smart-casts other, letting the remaining branches read its
                // SleLeadContent properties.
                other !is SleLeadContent -> return false
                content.title != other.title -> return false
                content.slideHeader != other.slideHeader -> return false
                content.tertiaryTitle != other.tertiaryTitle -> return false
                content.language != other.language -> return false
                content.isOlympics != other.isOlympics -> return false
                content.isMedalSession != other.isMedalSession -> return false
                content.secondaryTitle != other.secondaryTitle -> return false
                content.description != other.description -> return false
                content.liveBadge != other.liveBadge -> return false
                content.sponsorName != other.sponsorName -> return false
                content.sponsorLogo != other.sponsorLogo -> return false
                content.sponsorLogoAltText != other.sponsorLogoAltText -> return false
                content.liveTuneIn != other.liveTuneIn -> return false
                content.upcomingTuneIn != other.upcomingTuneIn -> return false
                content.isLive != other.isLive -> return false
                content.progress != other.progress -> return false
            }
            return true
        }

        /**
         * Folds property hashes as 31 * result + hash, with silent Int overflow. For example, a
         * result of 1 followed by isLive true gives 31 + 1231 = 1262.
         */
        fun contentHashCode(content: SleLeadContent): Int {
            var result = content.title.hashCode()
            result = 31 * result + content.slideHeader.hashCode()
            result = 31 * result + content.tertiaryTitle.hashCode()
            result = 31 * result + content.language.hashCode()
            result = 31 * result + content.isOlympics.hashCode()
            result = 31 * result + content.isMedalSession.hashCode()
            result = 31 * result + content.secondaryTitle.hashCode()
            result = 31 * result + content.description.hashCode()
            result = 31 * result + content.liveBadge.hashCode()
            result = 31 * result + content.sponsorName.hashCode()
            result = 31 * result + content.sponsorLogo.hashCode()
            result = 31 * result + content.sponsorLogoAltText.hashCode()
            result = 31 * result + content.liveTuneIn.hashCode()
            result = 31 * result + content.upcomingTuneIn.hashCode()
            result = 31 * result + content.isLive.hashCode()
            result = 31 * result + content.progress.hashCode()
            return result
        }

        /**
         * Values are inlined unescaped. language prints through the list's own toString inside
         * quotes, for example '[x, y]'.
         */
        fun contentToString(content: SleLeadContent): String =
            "SydaRoContentSLE(" +
                "title='${content.title}', " +
                "slideHeader='${content.slideHeader}', " +
                "tertiaryTitle='${content.tertiaryTitle}', " +
                "language='${content.language}', " +
                "isOlympics='${content.isOlympics}', " +
                "isMedalSession='${content.isMedalSession}', " +
                "secondaryTitle='${content.secondaryTitle}', " +
                "description='${content.description}', " +
                "liveBadge='${content.liveBadge}', " +
                "sponsorName='${content.sponsorName}', " +
                "sponsorLogo='${content.sponsorLogo}', " +
                "sponsorLogoAltText='${content.sponsorLogoAltText}', " +
                "liveTuneIn='${content.liveTuneIn}', " +
                "upcomingTuneIn='${content.upcomingTuneIn}', " +
                "isLive=${content.isLive}, " +
                "progress=${content.progress})"
    }
}
