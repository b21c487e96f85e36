/*
 * Holds the content of a countdown modal: display texts, countdown labels, nullable start and
 * playable times, a background image, content identifiers and analytics strings. It is a plain
 * class rather than a data class, so equality and toString are not derived from these fields.
 */
package viewall

import com.cylara.data.model.api.bff.ContentType

class LastMinuteModal(
    val lastMinuteModalLifespan: Int,
    val machineName: String?,
    val title: String?,
    val description: String?,
    val dismissText: String,
    val countdownDayLabel: String,
    val countdownHourLabel: String,
    val countdownMinutesLabel: String,
    val customerPlayableDate: Long?,
    val startTime: Long?,
    val backgroundImage: String?,
    private val channelId: String?,
    private val resourceId: String?,
    val pid: Long?,
    val contentType: ContentType,
    val ctaText: String,
    val analyticsModalName: String,
    private val analyticsDismissText: String,
    val analyticsModalType: String,
    val analyticsProgramTitle: String?,
    val analyticsBrandTitle: String?,
)
