/*
 * Gson model pairing an optional source URL with an optional CTA, delivered as a ComponentData
 * payload.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class EmbedCtaData(

    @SerializedName("sourceUrl")
    val sourceUrl: String?,

    @SerializedName("cta")
    val cta: CTA?

) : ComponentData() {
    override fun toString(): String {
        return "EmbedData(sourceUrl=$sourceUrl, cta=$cta)"
    }
}
