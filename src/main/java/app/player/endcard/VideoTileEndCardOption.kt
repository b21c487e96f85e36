/*
 * Pairs a VideoTile with its EndCardAlternateItem, which is also passed to the EndCardOption
 * constructor.
 */
package app.player.endcard

import com.cylara.data.model.api.bff.EndCardAlternateItem
import com.cylara.data.model.api.bff.VideoTile

data class VideoTileEndCardOption (
    val videoTile: VideoTile ,
    val endCardAlternateItem: EndCardAlternateItem
) : EndCardOption(endCardAlternateItem)
