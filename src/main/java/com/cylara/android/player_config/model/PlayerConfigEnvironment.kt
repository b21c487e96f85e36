/*
 * Two values in declaration order, so Prod has ordinal 0 and Stage ordinal 1.
 */
package com.cylara.android.player_config.model

/** Which player configuration the player loads. */
enum class PlayerConfigEnvironment {
    Prod,
    Stage
}
