/*
 * Gson model of a call-to-action component; the JSON keys "treatments" and "data" map to the
 * properties treatment and ctaLink, and ctaLink is the only mutable one.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CTA(
    @SerializedName("component")
    val component: ComponentType?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("treatments")
    val treatment: List<String>?,
    @SerializedName("data")
    var ctaLink: CtaLink?,
    @SerializedName("analytics")
    val analytics: CtaLinkAnalytics?
) : Serializable {
    /**
     * This checks only the runtime type; the field-by-field comparison comes from the generated
     * data-class equals.
     */
    fun canEqual(other: Any?): Boolean = other is CTA

    enum class ComponentType {
        @SerializedName("CTALink")
        CTA_LINK,
        UNKNOWN
    }
}
