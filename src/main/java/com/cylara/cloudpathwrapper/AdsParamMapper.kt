/*
 * Builds string-keyed parameter maps for ads and player setup, adding each entry only when its
 * input applies.
 */
package com.cylara.cloudpathwrapper

import java.util.HashMap

fun buildAdsParams(
    friendlyObstructionList: List<*>?
): HashMap<String, Any?> = HashMap<String, Any?>().apply {
    friendlyObstructionList?.let { put("adsFriendlyObstruction", it) }
}

fun buildPlayerParams(
    videoPlayerData: VideoPlayerData,
    friendlyObstructionList: List<*>?
): HashMap<String, Any?> = HashMap<String, Any?>().apply {
    // Without resumability the resume key is left out entirely; a null list likewise leaves its
    // key absent.
    if (videoPlayerData.isResumable) {
        put("resumeFromKey", videoPlayerData.resumeFromKeyValue())
    }
    friendlyObstructionList?.let { put("adsFriendlyObstruction", it) }
}
