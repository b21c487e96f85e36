/*
 * Media content that also exposes an optional analytics object.
 */
package app.vod.update

interface VodContent : MediaContent {

    fun analytics(): VodAnalytics?
}
