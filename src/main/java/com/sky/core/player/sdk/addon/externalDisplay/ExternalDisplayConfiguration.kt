package com.sky.core.player.sdk.addon.externalDisplay

/**
 * Provides configuration for external display handling
 *
 */
data class ExternalDisplayConfiguration(
    val enabled: Boolean,

    /**
     * Defaults to [ExternalDisplayAction.KillSession]
     */
    val action: ExternalDisplayAction = ExternalDisplayAction.KillSession()
)
