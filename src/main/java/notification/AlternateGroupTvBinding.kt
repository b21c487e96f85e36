/*
 * Maps a v4ID to a notification: "abc" gives one whose data holds v4ID "abc", while null or ""
 * gives null.
 */
package notification

import com.cylara.data.model.api.bff.PeacockNotification
import com.cylara.data.model.api.bff.PeacockNotificationData

/**
 * Builds the live screen's notification from the "v4ID" argument alone; an empty id gives none.
 */
object AlternateGroupTvBinding {
    fun fromV4Id(v4Id: String?): PeacockNotification? =
        if (v4Id.isNullOrEmpty()) null else PeacockNotification(PeacockNotificationData(v4ID = v4Id))
}
