/*
 * Turns a BottomSheetBehavior state integer into the matching PlaylistState, one to one for six
 * states.
 */
package app.jalrazo

import app.playlist.PlaylistState
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Public entry that only delegates to the private mapper.
 */
fun mapToPlaylistState(bottomSheetState: Int): PlaylistState = mapBottomSheetState(bottomSheetState)

private fun mapBottomSheetState(bottomSheetState: Int): PlaylistState {
    // Any other integer throws IllegalStateException through error(), so callers must pass only
    // these six bottom sheet states.
    return when (bottomSheetState) {
        BottomSheetBehavior.STATE_EXPANDED -> PlaylistState.EXPANDED
        BottomSheetBehavior.STATE_COLLAPSED -> PlaylistState.COLLAPSED
        BottomSheetBehavior.STATE_DRAGGING -> PlaylistState.DRAGGING
        BottomSheetBehavior.STATE_SETTLING -> PlaylistState.SETTLING
        BottomSheetBehavior.STATE_HIDDEN -> PlaylistState.HIDDEN
        BottomSheetBehavior.STATE_HALF_EXPANDED -> PlaylistState.HALF_EXPANDED
        else -> error("[Vod-PlaylistFragmentH.mapToPlaylistState] unexpected bottomSheetState: $bottomSheetState")
    }
}
