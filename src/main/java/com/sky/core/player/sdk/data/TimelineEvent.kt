/*
 * Serializable timeline event whose fields all have defaults, so absent keys decode to null except
 * data, which gets a new Data().
 */
package com.sky.core.player.sdk.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TimelineEvent(
    val id: String? = null,
    val data: Data? = Data(),

    @SerialName("startTime")
    val startTimeSeconds: Long? = null,
    @SerialName("endTime")
    val endTimeSeconds: Long? = null,
    val type: String? = null,
    val persistent: Boolean? = null
)
