/*
 * Gson model wrapping the medals payload read from the JSON key data.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class MedalsWidgetEmbed(
    @SerializedName("data") val data: OlyMedalsData?
) {
    override fun toString(): String {
        return "MedalsWidgetEmbed(data=$data)"
    }
}
