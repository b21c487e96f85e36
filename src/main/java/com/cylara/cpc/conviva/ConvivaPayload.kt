package com.cylara.cpc.conviva

/** What a Conviva session reports about the item: its name, whether it is live, and its tags. */
data class ConvivaPayload(
    val assetName: String?,
    val isLive: Boolean,
    val tags: Map<String, String?>
)
