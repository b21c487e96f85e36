package app.sydaro

/**
 * This is interface for the content of a Lead slide.
 */

internal interface LeadContent {

    /**
     * Type of the content.
     */
    val contentType: String
}
