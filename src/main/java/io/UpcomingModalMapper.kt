/*
 * Copies a tile's optional modal data field by field into LastMinuteModalData; every read goes
 * through modal?, so a tile with no modal still yields a complete object, never null.
 */
package io

import com.cylara.data.model.api.bff.ContentType
import com.cylara.data.model.api.bff.items.CysaNixItem
import java.util.Date
import lastminute.LastMinuteModalData

/**
 * The upcoming live modal's content from an upcoming tile's modal data, with the fallbacks the
 * view-all mapper uses: missing texts are empty and missing times are the clock time at mapping.
 */
object UpcomingModalMapper {
    @JvmStatic
    fun toArgs(item: CysaNixItem): LastMinuteModalData {
        val modal = item.cysaNixModal?.data
        // For a tile without modal data: texts empty, lifespan 0, isSle false because null never
        // equals SLE, and both times the current clock, each read separately.
        return LastMinuteModalData(
            modal?.countdownDayLabel ?: "",
            modal?.countdownHourLabel ?: "",
            modal?.countdownMinLabel ?: "",
            modal?.title ?: "",
            modal?.description ?: "",
            modal?.ctaText ?: "",
            modal?.dismissText ?: "",
            modal?.startTime?.time ?: Date().time,
            modal?.lastMinuteModalLifespan ?: 0,
            modal?.backgroundImage?.imageUrl ?: "",
            modal?.contentType == ContentType.SLE,
            modal?.customerPlayableDate?.time ?: Date().time
        )
    }
}
