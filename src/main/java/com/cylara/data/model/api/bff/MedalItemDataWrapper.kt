/*
 * Unwraps a MedalItem from the JSON key data, leaving it null when the key is absent.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class MedalItemDataWrapper(
    @SerializedName("data")
    val medalItem: MedalItem?
)
