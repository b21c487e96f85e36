/*
 * Gson wrapper whose "data" key holds a ResultsWidgetEmbedData, which in turn carries the results
 * widget embed.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ResultsEmbed(

    @SerializedName("data")
    val data: ResultsWidgetEmbedData?,
) {

    override fun toString(): String {
        return "BffResponseOlyResultsEmbed(data=$data)"
    }
}
