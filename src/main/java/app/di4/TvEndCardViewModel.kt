/*
 * TV variant of the end card view model, which turns Android focus callbacks into calls to the
 * base class's focus-update methods and exposes visibility as LiveData. setData has to run first.
 * It stores the end card view, the playback controller and the player focus flag, builds the three
 * focus listeners, then sets the parent and calls initData. After that, a Concluded playback state
 * recomputes visibility.
 */
package app.di4

import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import tracking.EndCardAnalytics
import announcer.EndCardOpenedAnnouncer
import endcard.viewmodel.EndCardViewModel
import logging.Logger
import app.playback2.PlaybackController
import app.playback2.PlaybackState
import app.resources.EndCardParent
import app.resources.NotificationHandler
import app.resources.ResourceProvider

class TvEndCardViewModel(
    resources: ResourceProvider,
    analytics: EndCardAnalytics,
    endCardOpenedAnnouncer: EndCardOpenedAnnouncer,
) : EndCardViewModel(resources, analytics, endCardOpenedAnnouncer) {
    /**
     * The three listeners stay null until setData calls initFocusListeners, so a view bound before
     * setData gets no focus callbacks.
     */
    var focusListener: OnFocusChangeListener? = null
        private set
    var cardFocusListener: OnFocusChangeListener? = null
        private set
    var buttonFocusListener: OnFocusChangeListener? = null
        private set
    /**
     * Shared flag owned by the caller of setData; onFocusChanged writes the player's focus state
     * into it.
     */
    var playerFocused: ObservableBoolean? = null
        private set

    // Post the current visibility
    val visible = MutableLiveData(false)

    fun onPlaybackStateChanged(playbackState: PlaybackState) {
        // Only Concluded refreshes visibility; every other state leaves the last posted value in
        // place.
        if (playbackState == PlaybackState.Concluded) {
            visible.value = computeVisible()
        }
    }

    /**
     * A new set of listeners is created on every setData call, so views must read the properties
     * again after each call to get the current instances.
     */
    private fun initFocusListeners() {
        focusListener = OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        cardFocusListener = OnFocusChangeListener { view, hasFocus ->
            onCardFocusChanged(view, hasFocus)
        }
        buttonFocusListener = OnFocusChangeListener { view, hasFocus ->
            onButtonFocusChanged(view, hasFocus)
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // The safe call makes this a no-op when setData was given a null focus flag.
        playerFocused?.set(hasFocus)
        updateFocus(hasFocus)
    }

    private fun onCardFocusChanged(view: View, hasFocus: Boolean) {
        updateCardFocus(hasFocus)
    }

    private fun onButtonFocusChanged(view: View, hasFocus: Boolean) {
        updateButtonFocus(hasFocus)
    }

    fun setData(
        endCardView: NotificationHandler?,
        endCardParent: EndCardParent?,
        videoPlayerViewModelView: PlaybackController?,
        videoPlayerViewFocused: ObservableBoolean?,
    ) {
        Logger.debug(
            "TVEndCardViewModel",
            "[setData] endCardView: %s, endCardParent: %s, videoPlayerViewModelView: %s, videoPlayerViewFocused: %s",
            endCardView,
            endCardParent,
            videoPlayerViewModelView,
            videoPlayerViewFocused,
        )
        // The view and the controller are set before the parent and initData, and endCard is read
        // only after initData.
        setEndCardView(endCardView)
        setVideoPlayerViewModelView(videoPlayerViewModelView)
        playerFocused = videoPlayerViewFocused
        initFocusListeners()
        setEndCardParent(endCardParent)
        initData()
        // Copying endCard into a local val gives one stable value for both checks below.
        val endCard = endCard
        // A missing end card is logged as an exception but not thrown, so setData still goes on to
        // the focus fallback.
        if (endCard == null) {
            val e = IllegalStateException(
                String.format("endCard is null for endCardParent: %s", endCardParent),
            )
            Logger.logException(e)
            Logger.error("TVEndCardViewModel", e, "[setData] failed (endCard is null): %s", e)
        }
        // When the end card is null or its data carries no notification, focus goes to the button.
        // For example, a null endCard makes the safe-call chain null, so updateButtonFocus(true)
        // runs.
        if (endCard?.endCardData?.peacockNotification == null) {
            updateButtonFocus(true)
        }
    }

    companion object {
    }
}
