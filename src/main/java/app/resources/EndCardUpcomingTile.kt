/*
 * Wraps a CysaNixTile so the resolvers in EndCardTileContentImpl can branch on it.
 */
package app.resources

import com.cylara.data.model.api.bff.items.CysaNixTile

data class EndCardUpcomingTile(val cysaNixTile: CysaNixTile): EndCardItem()
