/*
 * Serializable config whose capInstructions map may hold null values and defaults to empty.
 */
package com.sky.core.player.sdk.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GlobalConfigs(
    val capInstructions: Map<String, Long?> = emptyMap(),
)
