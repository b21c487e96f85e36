/*
 * A response body in which every field has a default, so absent JSON keys give null, a default
 * GlobalConfigs or an empty list.
 */
package com.sky.core.player.sdk.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CdnMetalistResponse(
    val pvid: String? = null,
    val globalConfigs: GlobalConfigs = GlobalConfigs(),
    val timelineEvents: List<TimelineEvent> = emptyList(),
)
