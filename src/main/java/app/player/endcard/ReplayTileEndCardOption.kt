/*
 * Pairs a ReplayItem with its EndCardAlternateItem, which is also passed to the EndCardOption
 * constructor.
 */
package app.player.endcard

import com.cylara.data.model.api.bff.EndCardAlternateItem
import com.cylara.data.model.api.bff.items.replay.ReplayItem

data class ReplayTileEndCardOption (
    val replayItem: ReplayItem,
    val endCardAlternateItem: EndCardAlternateItem
) : EndCardOption(endCardAlternateItem)
