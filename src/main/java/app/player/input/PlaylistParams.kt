package app.player.input

/**
 * A playlist by id; callers pass the playlist machine name as the options.
 */
data class PlaylistParams(
    val options: String?,
    val playlistId: String
) : PlaylistInput
