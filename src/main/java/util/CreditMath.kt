package util

/**
 * Reads the trial-credit count that the identity service gives as text.
 */
object CreditMath {

    /** The count in [credits]; none (0) when it is missing or not a number. */
    @JvmStatic
    fun parseCredits(credits: String?): Int = credits?.trim()?.toIntOrNull() ?: 0
}
