package app.di6

import androidx.lifecycle.ViewModel
import base.LiveDataFactory
import playerapi.ClosedCaptionControl
import tracks.Track
import tracks.TrackChangerState

class TrackChangerViewModel(
    val trackChangerInteractor: ClosedCaptionControl,
) : ViewModel() {
    private var selectedTrack: Track? = null
    private var previewTrack: Track? = null

    private val _uiState = LiveDataFactory.create<TrackChangerState>(TrackChangerState.Initial)

    private fun clearSelection() {
        selectedTrack = null
        previewTrack = null
    }

    fun setPreviewTrack(track: Track?) {
        previewTrack = track
    }

    fun setSelectedTrack(track: Track?) {
        selectedTrack = track
    }

    fun resetState() {
        clearSelection()
        LiveDataFactory.update(_uiState, TrackChangerState.Idle)
    }

    fun showLoading() {
        LiveDataFactory.update(_uiState, TrackChangerState.Loading)
    }

    /**
     * An id of -1 turns captions off; any other selected track goes to selectCcTrack. A preview
     * track is then sent to selectAudioTrack. The state always ends as Idle and both tracks are
     * cleared, even when nothing was chosen.
     */
    fun applySelection() {
        selectedTrack?.also {
            if (it.id == -1) {
                trackChangerInteractor.disableCc()
                LiveDataFactory.update(_uiState, TrackChangerState.Applied(applyCc = false))
            } else {
                trackChangerInteractor.selectCcTrack(it)
                LiveDataFactory.update(_uiState, TrackChangerState.Applied(applyCc = true))
            }
        }
        previewTrack?.also {
            trackChangerInteractor.selectAudioTrack(it)
        }
        // Follows Applied right away, so watchers must not rely only on the latest value to see
        // Applied.
        LiveDataFactory.update(_uiState, TrackChangerState.Idle)
        clearSelection()
    }
}
