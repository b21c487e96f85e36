package app.sydaro

/**
 * This is interface for lead's CTA data.
 */
internal interface LeadCta {
    /**
     * Text of the CTA.
     */
    val text: String
    /**
     * Color of the text of the CTA.
     */
    val color: Int

    object LeadCtaSupport {

        /**
         * Two CTAs match when both text and color match, whatever their implementing classes.
         */
        fun contentEquals(cta: LeadCta, other: Any?): Boolean {
            when {
                cta === other -> return true
                other !is LeadCta -> return false
                cta.text != other.text -> return false
                cta.color != other.color -> return false
            }
            return true
        }

        /**
         * Example: text hashing to 2 with color 5 gives 31 * 2 + 5 = 67. Negative ARGB colors are
         * summed as-is.
         */
        fun contentHashCode(cta: LeadCta): Int =
            31 * cta.text.hashCode() + cta.color

        fun contentToString(cta: LeadCta): String =
            "SydaRoCta(text='${cta.text}', color='${cta.color}')"
    }
}
