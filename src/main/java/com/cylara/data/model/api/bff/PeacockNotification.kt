/*
 * Notification item whose "data" payload is PeacockNotificationData, null when the key is absent;
 * canEqual accepts only this type.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * A notification component (such as the Peacock upsell) with its content and analytics.
 */
@Parcel
data class PeacockNotification(
    @SerializedName("data")
    val peacockNotificationData: PeacockNotificationData? = null
) : Item() {
    override fun canEqual(other: Any?): Boolean = other is PeacockNotification
}
