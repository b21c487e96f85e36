/*
 * adBreaks is typed Any?, so readers must cast it and handle null.
 */
package app.vod.update

/**
 * The ad breaks of the item being played, as the cue points update and the scrubber carry them.
 */
interface CurrentItem {
    val adBreaks: Any?
}
