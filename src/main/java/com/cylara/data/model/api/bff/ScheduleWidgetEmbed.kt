/*
 * Gson wrapper whose "data" key holds an optional SourceUrlData for a schedule widget.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ScheduleWidgetEmbed(

    @SerializedName("data")
    val data: SourceUrlData?
) {
    override fun toString(): String {
        return "ScheduleWidgetEmbed(data=$data)"
    }
}
