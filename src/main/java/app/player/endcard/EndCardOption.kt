package app.player.endcard

import com.cylara.data.model.api.bff.EndCardAlternateItem

/**
 * One choice the end card offers (a video, series, replay or upcoming tile), built from the
 * alternate item it came from.
 */
sealed class EndCardOption(alternateItem: EndCardAlternateItem)
