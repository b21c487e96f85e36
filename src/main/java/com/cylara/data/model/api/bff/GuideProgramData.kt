/*
 * Holds one TV guide program as parsed by Gson, with its slot position, times, display text and
 * ids. It also carries screen state (progress, row position, on-now flag, time-left title) that
 * callers set after parsing. Getters derive an episode label and a call-sign check from the parsed
 * fields.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy use only the constructor properties, so the state
 * declared in the body is neither compared nor carried over by copy.
 */
data class GuideProgramData(
    @SerializedName("startSlot") val startSlot: Int = 0,
    @SerializedName("endSlot") var endSlot: Int = 0,
    @SerializedName("slotSpan") val slotSpan: Int = 0,
    @SerializedName("image") val image: BffImage? = null,
    @SerializedName("seasonNumber") val seasonNumber: String? = null,
    @SerializedName("episodeNumber") val episodeNumber: String? = null,
    @SerializedName("episodeTitle") val episodeTitle: String? = null,
    @SerializedName("audioDescription") val isAudioDescription: Boolean? = null,
    @SerializedName("endTime") var endTime: Date? = null,
    @SerializedName("startTime") val startTime: Date? = null,
    @SerializedName("isNew") val isNew: Boolean? = null,
    @SerializedName("lastModified") val lastModified: Date? = null,
    @SerializedName("programDescription") val programDescription: String? = null,
    @SerializedName("programTitle") val programTitle: String? = null,
    @SerializedName("ratingWithAdvisories") val ratingWithAdvisories: String? = null,
    @SerializedName("seriesUrlAlias") val seriesUrlAlias: String? = null,
    @SerializedName("v4ID") val v4ID: String? = null,
    @SerializedName("backgroundGradientStart") val backgroundGradientStart: BffColor? = null,
    @SerializedName("backgroundGradientEnd") val backgroundGradientEnd: BffColor? = null,
    @SerializedName("machineName") val machineName: String? = null,
    @SerializedName("brandV4ID") val brandV4ID: String? = null,
    @SerializedName("mpxGuid") val mpxGuid: String? = null,
    @SerializedName("channelId") val channelId: String? = null,
    @SerializedName("streamAccessName") val streamAccessName: String? = null,
    @SerializedName("resourceId") val resourceId: String? = null,
    @SerializedName("tmsId") val tmsId: String? = null,
    @SerializedName("notification") val guideProgramNotificationItem: PeacockNotification? = null,
    @SerializedName("callSign") val callSign: String? = null,
    @SerializedName("whiteBrandLogo") val whiteBrandLogo: BffImage? = null
) : ComponentData() {

    // Progress and rowPosition are never set here; they keep their defaults until a caller assigns
    // them.
    var progress: Float = 0f
    var rowPosition: Int = 0

    // A program that starts in the first slot is the one currently airing, unless set otherwise.
    // Read from startSlot on each get, as Gson sets startSlot after construction.
    private var onNow: Boolean? = null
    // Once any value is assigned, it sticks, and startSlot no longer affects the result, since the
    // setter takes only non-null values.
    var isOnNow: Boolean
        get() = onNow ?: (startSlot == 0)
        set(value) { onNow = value }
    var timeLeftTitle: String? = null

    // Each part is added only when non-empty: season "2", episode "5", title "Pilot" gives "S2 E5
    // · Pilot". Without a season the dot is left out, so "E5 Pilot". With every field null or
    // empty the result is "".
    val episodeDescription: String
        get() {
            val builder = StringBuilder()
            seasonNumber?.let {
                if (it.isNotEmpty()) builder.append("S$it ")
            }

            episodeNumber?.let {
                if (it.isNotEmpty()) builder.append("E$it ")
            }

            episodeTitle?.let {
                if (it.isNotEmpty()) {
                    if (!seasonNumber.isNullOrEmpty()) {
                        builder.append("· ")
                    }
                    builder.append(it)
                }
            }
            return builder.toString()
        }

    // A null callSign yields false.
    val isNbcNews: Boolean
        get() = callSign.equals("nbcnn", ignoreCase = true)
}
