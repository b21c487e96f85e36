/*
 * A Section carrying one EmbedCtaData; its toString labels it EmbedSection rather than by its
 * class name, and prints data.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * A section holding embed data from the JSON "data" key. It is null when that key is missing.
 */
data class EmbedSectionData(
    @SerializedName("data")

    val data: EmbedCtaData?

) : Section() {
    override fun toString(): String {
        return "EmbedSection(data=$data)"
    }
}
