/*
 * Finds the tags that belong to one media segment in a playlist. It walks the playlist tags, keeps
 * only segment-level ones, and groups them until an #EXTINF closes each group. It returns the
 * group for segmentIndex, or an empty list if the playlist has fewer segments.
 */
package com.cylara.cpc.player.bionic.manifest.segment

import com.cylara.cpc.player.manifest.MediaPlaylist
import com.cylara.cpc.player.manifest.MediaSegment

fun MediaPlaylist.extractMediaSegmentTags(segmentIndex: Int, segment: MediaSegment): List<String> {
    val mediaSegmentTags = mutableListOf<String>()
    // Counts segments; each #EXTINF tag closes one segment's tag group
    var segmentOffset = 0
    for (tag in tags) {
        if (!tag.isMediaSegmentTag()) continue
        if (tag.startsWith("#EXTINF")) {
            mediaSegmentTags += tag
            // Tags [KEY, EXTINF, EXTINF]: index 0 returns [KEY, EXTINF], index 1 returns [EXTINF].
            if (segmentIndex == segmentOffset) {
                return ArrayList(mediaSegmentTags)
            }
            mediaSegmentTags.clear()
            segmentOffset++
        } else {
            mediaSegmentTags += tag
        }
    }
    return emptyList()
}

/**
 * Matches by prefix, so any other tag never joins a group.
 */
private fun String.isMediaSegmentTag(): Boolean =
    startsWith("#EXTINF") ||
            startsWith("#EXT-X-BYTERANGE") ||
            startsWith("#EXT-X-DISCONTINUITY") ||
            startsWith("#EXT-X-KEY") ||
            startsWith("#EXT-X-MAP") ||
            startsWith("#EXT-X-PROGRAM-DATE-TIME") ||
            startsWith("#EXT-X-DATERANGE")
