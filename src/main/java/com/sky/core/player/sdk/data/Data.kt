/*
 * A serializable holder of one optional momentId, which is null when the key is absent.
 */
package com.sky.core.player.sdk.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Data(
    val momentId: String? = null,
)
