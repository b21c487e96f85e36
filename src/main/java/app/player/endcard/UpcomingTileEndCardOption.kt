/*
 * Pairs a CysaNixItem with its EndCardAlternateItem, which is also passed to the EndCardOption
 * constructor.
 */
package app.player.endcard

import com.cylara.data.model.api.bff.EndCardAlternateItem
import com.cylara.data.model.api.bff.items.CysaNixItem

data class UpcomingTileEndCardOption(
    val cysaNixItem: CysaNixItem,
    val endCardAlternateItem: EndCardAlternateItem
) : EndCardOption(endCardAlternateItem)
