/*
 * Gson wrapper whose "data" key holds an optional MedalTabs payload.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class MedalTabsEmbed(

    @SerializedName("data")
    val data: MedalTabs?
) {
    override fun toString(): String {
        return "OlympicsMedalTabsData(data=$data)"
    }
}
