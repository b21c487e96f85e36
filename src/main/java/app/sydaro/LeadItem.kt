package app.sydaro

/**
 * This is interface for Lead slide data.
 */
internal interface LeadItem {
    /**
     * Content associated with the slide.
     */
    val content: LeadContent

    /**
     * Position of the slide.
     */
    val position: Int

    /**
     * Primary title of external lead's view.
     */
    val subtitle: String

    /**
     * This is used for CTA data in external lead slide.
     */
    val cta: LeadCta

    /**
     * This is used for GradientColors in external lead slide.
     */
    data class GradientColor(
        val start: Int,
        val end: Int
    )

    /**
     * Background Image of the slide.
     */
    val backgroundImage: String

    /**
     * Checks whether this item matches [other].
     */
    fun matches(other: Any?): Boolean

    /**
     * Preview image of the background.
     */
    val backgroundPreview: String

    /**
     * Descriptive message for the slide
     */
    val description: String

    /**
     * Gradient colors of the slide.
     */
    val gradientColor: GradientColor?

    /**
     * Description for the background image
     */
    val altText: String?

    object LeadItemSupport {

        // Equality covers only background image, preview, description, content and cta. Items that
        // differ only in position, subtitle, gradientColor or altText compare equal.
        fun contentEquals(item: LeadItem, other: Any?): Boolean {
            when {
                item === other -> return true
                other !is LeadItem -> return false
                item.backgroundImage != other.backgroundImage -> return false
                item.backgroundPreview != other.backgroundPreview -> return false
                item.description != other.description -> return false
                // Delegates to the content object's own equals, so content kinds must implement
                // equals for items to match by value.
                item.content != other.content -> return false
                // Relies on the CTA's equals, as the content check above relies on the content's
                // equals.
                item.cta != other.cta -> return false
            }
            return true
        }

        // Hashes exactly the five properties contentEquals compares, so excluded fields such as
        // position never affect the hash.
        fun contentHashCode(item: LeadItem): Int {
            var result = item.backgroundImage.hashCode()
            result = 31 * result + item.backgroundPreview.hashCode()
            result = 31 * result + item.description.hashCode()
            // Uses the content's own hashCode, which has to agree with that content's equals.
            result = 31 * result + item.content.hashCode()
            result = 31 * result + item.cta.hashCode()
            return result
        }

        // Text form prints only the compared properties and omits position, subtitle,
        // gradientColor and altText.
        fun contentToString(item: LeadItem): String =
            "SydaRoItem(" +
                "content='${item.content}', " +
                "cta='${item.cta}', " +
                "backgroundImage='${item.backgroundImage}', " +
                "backgroundPreview='${item.backgroundPreview}', " +
                "description='${item.description}')"
    }
}
