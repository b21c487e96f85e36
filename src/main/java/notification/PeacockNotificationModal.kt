package notification

import com.cylara.data.model.api.bff.ItemAnalytics
import com.cylara.data.model.api.bff.PeacockNotificationData

/**
 * The promo notification a live tile carries, with the analytics of its item, handed to the live
 * screen it opens.
 */
data class PeacockNotificationModal(
    val peacockNotificationData: PeacockNotificationData,
    val itemAnalytics: ItemAnalytics
)
