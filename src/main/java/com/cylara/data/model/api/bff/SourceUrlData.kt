/*
 * Carries one nullable sourceUrl string read from the JSON "sourceUrl" key.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class SourceUrlData(
    @SerializedName("sourceUrl") val sourceUrl: String?
)
