/*
 * A single video to play, with the analytics that travel with it.
 */
package app.player.input

data class BasicPlayerInput(
    override val videoId: String,
    override val analytics: AnalyticsInfo
) : PlayerInput()
