/*
 * A playlist input that names only the playlist id.
 */
package app.player.input

data class PlaylistInputId(
    val playlistId: String
) : PlaylistInput
