package com.cylara.data.model.api.bff.items

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.ItemAnalytics
import java.io.Serializable

/**
 * The modal that an upcoming live tile opens: its content and its analytics.
 */
data class CysaNixModal(
    @SerializedName("data") val data: CysaNixModalData? = null,
    @SerializedName("analytics") val analytics: ItemAnalytics? = null
) : Serializable
