/*
 * Gson wrapper exposing the optional BffResponseOlyMedalsData found under the JSON "data" key.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class OlyMedalsEmbed(

    @SerializedName("data")
    val data: BffResponseOlyMedalsData?,
) {

    override fun toString(): String {
        return "BffResponseOlyMedalsEmbed(data=$data)"
    }
}
