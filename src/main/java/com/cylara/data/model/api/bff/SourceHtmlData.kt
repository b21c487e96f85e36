/*
 * Gson model carrying an optional source URL alongside optional HTML markup; toString prints the
 * whole markup under the OlyResultsData label.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class SourceHtmlData(


    @SerializedName("sourceUrl")
    val sourceUrl : String?,

    @SerializedName("htmlMarkup")
    val htmlMarkup : String?
) {

    override fun toString(): String {
        return "OlyResultsData(sourceUrl=$sourceUrl, htmlMarkup=$htmlMarkup)"
    }
}
