/*
 * Middle layer of the results embed: ResultsEmbed.data points here, and this class holds the
 * optional resultsWidgetEmbed object.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ResultsWidgetEmbedData(

    @SerializedName("resultsWidgetEmbed")
    val resultsWidgetEmbed: ResultsWidgetEmbed?
) {

    override fun toString(): String {
        return "BffResponseOlyResultsData(resultsWidgetEmbed=$resultsWidgetEmbed)"
    }
}
