/*
 * Ad content combining VodContent and IndexedContent, with a string content id.
 */
package app.vod.update

interface VodAdContent : VodContent, IndexedContent {
    fun contentId(): String
}
