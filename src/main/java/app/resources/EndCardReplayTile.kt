/*
 * Wraps a replay tile as an end card item, with value equality.
 */
package app.resources

import com.cylara.data.model.api.bff.items.replay.ReplayTile

data class EndCardReplayTile(val replayTile: ReplayTile) : EndCardItem()
