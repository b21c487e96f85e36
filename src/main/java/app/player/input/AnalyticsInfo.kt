package app.player.input

/**
 * Analytics context that travels with a player or feature destination; NavigationImpl maps each
 * kind to its navigator-side counterpart.
 */
sealed interface AnalyticsInfo
