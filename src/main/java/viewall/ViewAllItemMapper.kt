/*
 * Converts a LastMinuteModal into LastMinuteModalData. Null strings become "", null times become
 * the current epoch milliseconds, and SLE content sets the boolean flag.
 */
package viewall

import com.cylara.data.model.api.bff.ContentType
import java.util.Date
import lastminute.LastMinuteModalData

fun toViewAllItem(item: LastMinuteModal): LastMinuteModalData {
    return LastMinuteModalData(
        item.countdownDayLabel,
        item.countdownHourLabel,
        item.countdownMinutesLabel,
        item.title ?: "",
        item.description ?: "",
        item.ctaText,
        item.dismissText,
        item.startTime ?: Date().time,
        item.lastMinuteModalLifespan,
        item.backgroundImage ?: "",
        item.contentType == ContentType.SLE,
        item.customerPlayableDate ?: Date().time
    )
}
