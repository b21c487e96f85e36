/*
 * Gson model wrapping the scheduleWidgetEmbed field, which is null when absent.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class BffResponseScheduleData(
    @SerializedName("scheduleWidgetEmbed") val scheduleWidgetEmbed: ScheduleWidgetEmbed?
)
