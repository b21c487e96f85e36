/*
 * Describes a single ad: its id, click-through target and skippability.
 */
package app.vod.update

interface AdInstance {
    val adId: String
    val clickUrl: String
    val isSkippable: Boolean
}
