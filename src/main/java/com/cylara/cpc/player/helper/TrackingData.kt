/*
 * Groups a sorted list of avails into ad pods and merges keyed lists. composeAdBreaks first sorts
 * each avail's ads and tracking events. It then walks the avails in order, keeping the current run
 * of back-to-back avails in a buffer. It closes that run into an AdPod whenever a gap, an overlap
 * or a missing time breaks continuity. The generic merge combines two lists of Mergeable items by
 * key.
 */
package com.cylara.cpc.player.helper

import t9.h_2

private const val TAG = "AdsTrackingData"

/**
 * Holds 26 lowercase letters, 26 uppercase letters and 10 digits, 62 characters in total.
 */
internal val randomChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/**
 * Times are cut to whole seconds with toInt, so a stop of 10.9 and a start of 10.2 count as
 * touching. For example, avails 0–10, 10–20 and 30–40 give two pods: [0–10, 10–20] and [30–40]. A
 * single avail gives one pod.
 */
private fun composeAdBreaks(avails: List<Avail>): List<AdPod> {
    val adBreaks = mutableListOf<AdPod>()

    val buffer = mutableListOf<Avail>()

    h_2.c(TAG, "[composeAdBreaks] avails.size: %s", avails.size)

    avails.forEachIndexed { index, unsorted ->

        val avail = unsorted.copyWithSortedAds()

        // The last avail joins the open buffer when it continues it (or when the previous stop
        // time is missing); otherwise the buffer is closed first. The last avail is always
        // flushed, so no buffer survives the loop. Empty input yields no pods.
        if (index == avails.lastIndex) {
            h_2.j(TAG, "[composeAdBreaks] index(%s) == lastIndex(%s)", index, avails.lastIndex)
            val lastPrevStopTime = buffer.lastOrNull()?.stopTimeInSeconds?.toInt()
            if (lastPrevStopTime != null && avail.startTimeInSeconds?.toInt() != lastPrevStopTime) {
                adBreaks.add(AdPod(avails = buffer.toList()))
                buffer.clear()
            }
            buffer.add(avail)
            adBreaks.add(AdPod(avails = buffer.toList()))
            buffer.clear()
        } else {
            val prevAvail = buffer.lastOrNull()

            if (prevAvail == null) {
                h_2.j(TAG, "[composeAdBreaks] prevAvail is null")
                buffer.add(avail)
            } else {
                val prevAvailStopTime = prevAvail.stopTimeInSeconds?.toInt()
                val availStartTime = avail.startTimeInSeconds?.toInt()

                // A missing stop time ends the run after the current avail is attached, so the
                // next avail starts a fresh buffer.
                if (prevAvailStopTime == null) {
                    h_2.j(TAG, "[composeAdBreaks] prevAvailStopTime is null")
                    buffer.add(avail)
                    adBreaks.add(AdPod(avails = buffer.toList()))
                    buffer.clear()
                } else if (availStartTime == null) {
                    h_2.j(TAG, "[composeAdBreaks] availStartTime is null")
                    val newAdBreak = buffer.toList()
                    adBreaks.add(AdPod(avails = newAdBreak))
                    buffer.clear()
                    buffer.add(avail)
                } else if (availStartTime > prevAvailStopTime) {
                    h_2.j(TAG, "[composeAdBreaks] availStartTime(%s) > prevAvailStopTime(%s)", availStartTime, prevAvailStopTime)
                    adBreaks.add(AdPod(avails = buffer.toList()))
                    buffer.clear()
                    buffer.add(avail)
                } else if (availStartTime == prevAvailStopTime) {
                    h_2.j(TAG, "[composeAdBreaks] availStartTime(%s) == prevAvailStopTime(%s)", availStartTime, prevAvailStopTime)
                    buffer.add(avail)
                } else {
                    h_2.j(TAG, "[composeAdBreaks] unexpected; availStartTime: %s, prevAvailStopTime: %s", availStartTime, prevAvailStopTime)
                    adBreaks.add(AdPod(avails = buffer.toList()))
                    buffer.clear()
                    buffer.add(avail)
                }
            }
        }
    }

    return adBreaks
}

/**
 * Returns a new Avail that contains the same content as this one, but with its Ads
 * sorted by [Ad.startTimeInSecondsOrFallback] using
 * ascending order. The tracking events of each ad are sorted by their start time,
 * then by their event type.
 */
private fun Avail.copyWithSortedAds(): Avail =
    copy(
        ads =
            this.ads
                ?.map { ad ->
                    ad.copy(
                        trackingEvents =
                            ad.trackingEvents?.sortedWith(
                                compareBy(
                                    { it.startTimeInSecondsOrFallback },
                                    { it.eventType }
                                )
                            )
                    )
                }
                ?.sortedWith(compareBy { it.startTimeInSecondsOrFallback })
    )

@Suppress("UNCHECKED_CAST")
internal fun <T : Mergeable> List<T>?.merge(that: List<T>?): List<T> {
    if (this == null) return that.orEmpty()
    if (that == null) return this
    // distinctBy counts null as one key, so only the first item with a null key survives.
    val combined = (this + that).distinctBy { it.key }
    // associateBy keeps the last item for a key that repeats within one list.
    val thisMap = this.associateBy { it.key }
    val thatMap = that.associateBy { it.key }
    return combined.mapNotNull { mergeable ->
        val key = mergeable.key ?: return@mapNotNull mergeable
        val thisValue = thisMap[key]
        val thatValue = thatMap[key]
        when {
            thisValue == null -> thatValue
            thatValue != null -> thisValue.merge(thatValue) as T
            else -> thisValue
        }
    }
}
