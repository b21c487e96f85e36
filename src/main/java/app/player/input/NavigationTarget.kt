/*
 * A single-value analytics context, the default for playlist destinations.
 */
package app.player.input

/**
 * The plain target used when a destination carries no further analytics.
 */
enum class NavigationTarget : AnalyticsInfo {
    DEFAULT
}
