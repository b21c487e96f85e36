package app.player.input

/**
 * Opens the feature screen for a pid, with the analytics of where it was opened from.
 */
data class FeatureParams @JvmOverloads constructor(
    val pid: String,
    val params: NavigationParams? = null
)
