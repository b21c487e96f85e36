/*
 * Section subtype carrying continue-scroll content under "data", null when absent.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ContinueScrollSection(
    @SerializedName("data")
    val data: ContinueScrollSectionData? = null
) : Section()
