/*
 * Closed set of playback states, Concluded or Idle, each a singleton data object.
 */
package app.playback2

sealed class PlaybackState {
    data object Concluded : PlaybackState()
    data object Idle : PlaybackState()
}
