/*
 * A Gson model for an ad break ("avail") with its timing, ads and break tracking events. It
 * derives a stop time, drops ads that have already ended, orders ads by start time and merges a
 * newer copy of the same avail into this one. Each operation returns a new instance through copy
 * or the constructor.
 */
package com.cylara.cpc.player.helper

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Avail(
    @SerializedName("availId") val availId: String? = null,
    @SerializedName("startTimeInSeconds") val startTimeInSeconds: Float? = null,
    @SerializedName("durationInSeconds") val durationInSeconds: Float? = null,
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("meta") val meta: JsonElement? = null,
    @SerializedName("nonLinearAdsList") val nonLinearAdsList: JsonArray? = null,
    @SerializedName("ads") val ads: List<Ad>? = null,
    @SerializedName("adBreakTrackingEvents") val adBreakTrackingEvents: List<TrackingEvent>? = null
) : Mergeable {
    /**
     * Merge identity; avails are matched by availId.
     */
    override val key: String?
        get() = availId

    /**
     * Returns start plus duration, with a missing duration counting as 0, so start 10 and duration
     * 5 give 15. Returns null when start is missing.
     */
    fun getStopTimeInSeconds(): Float? {
        return if (startTimeInSeconds != null && durationInSeconds != null) {
            startTimeInSeconds + durationInSeconds
        } else if (startTimeInSeconds != null) {
            startTimeInSeconds + (durationInSeconds ?: 0f)
        } else {
            null
        }
    }

    /**
     * Keeps an ad unless elapsed time is past its end plus stepInSeconds. For example, start 10,
     * duration 5 and step 1 drops the ad at 16.5 and keeps it at 16. Ads missing a start or
     * duration are always kept.
     */
    fun filterOut(secondsElapsed: Float, stepInSeconds: Float): Avail {
        return copy(ads = ads?.filter { ad ->
            val start = ad.startTimeInSeconds
            val duration = ad.durationInSeconds
            if (start != null && duration != null) {
                if (secondsElapsed > (start + duration + stepInSeconds)) {
                    return@filter false
                }
            }
            true
        })
    }

    fun sort(): Avail {
        // Ads with no start time sort as if they start at 0. Each ad is then sorted with its own
        // sort.
        return copy(ads = ads?.sortedBy { it.startTimeInSeconds ?: 0f }?.map { it.sort() })
    }

    /**
     * Returns this unchanged when the other object is not an Avail or has a different availId.
     * Otherwise, non-null fields from that replace this one's fields, and the ad and event lists
     * go through merge.
     */
    override fun merge(that: Mergeable): Avail {
        if (that !is Avail) return this

        if (this.availId != that.availId) return this

        return Avail(
            availId = that.availId ?: this.availId,
            startTimeInSeconds = that.startTimeInSeconds ?: this.startTimeInSeconds,
            durationInSeconds = that.durationInSeconds ?: this.durationInSeconds,
            startTime = that.startTime ?: this.startTime,
            duration = that.duration ?: this.duration,
            meta = that.meta ?: this.meta,
            nonLinearAdsList = that.nonLinearAdsList ?: this.nonLinearAdsList,
            ads = merge(this.ads, that.ads),
            adBreakTrackingEvents = merge(this.adBreakTrackingEvents, that.adBreakTrackingEvents)
        )
    }

    /**
     * Includes the derived stop time, which is not a stored field.
     */
    override fun toString(): String {
        return "Avail(availId=$availId, startTimeInSeconds=$startTimeInSeconds, " +
            "stopTimeInSeconds=${getStopTimeInSeconds()}, durationInSeconds=$durationInSeconds, " +
            "startTime=$startTime, duration=$duration, meta=$meta, nonLinearAdsList=$nonLinearAdsList, " +
            "ads=$ads, adBreakTrackingEvents=$adBreakTrackingEvents)"
    }
}
