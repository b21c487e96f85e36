package app.playlist

/**
 * The VOD playlist sheet's states, one for each state of the bottom sheet it lies in
 * (app.jalrazo.mapToPlaylistState).
 */
enum class PlaylistState { EXPANDED, COLLAPSED, DRAGGING, SETTLING, HIDDEN, HALF_EXPANDED }
