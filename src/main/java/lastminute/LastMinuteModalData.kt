package lastminute

/**
 * What the last-minute (upcoming live) modal shows: countdown labels, texts, the start and
 * playable times in epoch milliseconds, how long the modal lives and whether it is a single live
 * event.
 */
data class LastMinuteModalData(
    val countdownDayLabel: String,
    val countdownHourLabel: String,
    val countdownMinutesLabel: String,
    val title: String,
    val description: String,
    val ctaText: String,
    val dismissText: String,
    val startTime: Long,
    val lastMinuteModalLifespan: Int,
    val backgroundImage: String,
    val isSle: Boolean,
    val customerPlayableDate: Long,
) : java.io.Serializable
