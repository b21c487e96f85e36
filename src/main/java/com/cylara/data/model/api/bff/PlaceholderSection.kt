/*
 * Section subtype wrapping one PlaceholderData under "data", declared non-null in Kotlin.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class PlaceholderSection(
    @SerializedName("data")
    val data: PlaceholderData
) : Section()
