package app.deeplink

/**
 * The brand and category that a deep link into the all-shows screen selects (its second and third
 * parts); both empty when the screen was not opened from a deep link.
 */
data class DeeplinkChoice @JvmOverloads constructor(
    val brand: String = "",
    val category: String = ""
)
