package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The brand block of an analytics payload.
 */
data class BrandBffAnalytics(
    @SerializedName("title") val title: String? = null
) : Serializable
