/*
 * Pairs a SeriesTile with its EndCardAlternateItem, which is also passed to the EndCardOption
 * constructor.
 */
package app.player.endcard

import com.cylara.data.model.api.bff.EndCardAlternateItem
import com.cylara.data.model.api.bff.SeriesTile

data class SeriesTileEndCardOption (
    val seriesTile: SeriesTile,
    val endCardAlternateItem: EndCardAlternateItem
) : EndCardOption(endCardAlternateItem)
