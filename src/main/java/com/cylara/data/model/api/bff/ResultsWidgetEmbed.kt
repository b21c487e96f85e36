/*
 * Gson model holding one nullable data field for an embed.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ResultsWidgetEmbed(
    @SerializedName("data") val data: SourceHtmlData?
) {
    /**
     * Replaces the data class default text, whose class name starts uppercase.
     */
    override fun toString(): String = "resultsWidgetEmbed(data=$data)"
}
