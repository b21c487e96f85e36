/*
 * Gson maps a response holding an optional medalsWidgetEmbed object into this class.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class BffResponseOlyMedalsData(
    @SerializedName("medalsWidgetEmbed")
    val medalsWidgetEmbed: MedalsWidgetEmbed?,
)
