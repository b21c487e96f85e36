/*
 * getAdaptee returns the source model as Any, so callers cast it.
 */
package app.vod.update

/** The end card shown after a video, around the model it came from. */
interface VodEndCard {
    fun getAdaptee(): Any
}
