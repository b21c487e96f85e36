/*
 * Wraps a video tile so an end card can offer it.
 */
package app.resources

import com.cylara.data.model.api.bff.VideoTile

data class EndCardVodTile(val videoTile: VideoTile) : EndCardItem()
