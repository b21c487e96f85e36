/*
 * Lists resolution tiers by their pixel width.
 */
package app.ui

enum class Resolution(val width: Int) {
    VERY_SMALL(240),
    SMALL(360),
    SMALL_MEDIUM(480),
    MEDIUM(720),
    MEDIUM_LARGE(1080),
    LARGE(1440),
    EXTRA_LARGE(2160),
    EIGHT_K(2700);

    companion object {
        /**
         * Only an exact width matches; any other, such as 1000, falls back to MEDIUM (720).
         */
        fun fromWidth(width: Int): Resolution =
            values().firstOrNull { it.width == width } ?: MEDIUM
    }
}
