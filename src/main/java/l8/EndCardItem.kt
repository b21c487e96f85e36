/*
 * Stage gets stageUrl and every other environment prodUrl; stageUrl defaults to prodUrl, so a
 * one-argument item uses one URL everywhere.
 */
package l8

import com.cylara.android.player_config.model.PlayerConfigEnvironment

/** Where the player configuration of each environment is served. */
class EndCardItem(val prodUrl: String?, val stageUrl: String? = prodUrl) {
    fun urlFor(environment: PlayerConfigEnvironment): String? =
        if (environment == PlayerConfigEnvironment.Stage) stageUrl else prodUrl

    override fun toString(): String = "EndCardItem(prodUrl=$prodUrl, stageUrl=$stageUrl)"
}
