/*
 * Indexed media content with a string content id; unlike VodAdContent, it does not extend
 * VodContent.
 */
package app.vod.update

interface VodMediaItem : MediaContent, IndexedContent {
    fun contentId(): String
}
