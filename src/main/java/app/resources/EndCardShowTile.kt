/*
 * Wraps a series tile so an end card can offer a show.
 */
package app.resources

import com.cylara.data.model.api.bff.SeriesTile

data class EndCardShowTile(val seriesTile: SeriesTile) : EndCardItem()
