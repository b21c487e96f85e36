/*
 * Shared state lives in the view model: playerData carries the promo and the current program,
 * guide and guideShown drive the sheet, and errorMessage drives the error view, which this
 * fragment observes and fills. The player exists once per view: it is made in onViewCreated and
 * released in onDestroyView.
 */
package com.cylara.commonui.components.ui.player.live.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.resources3.LayoutResources
import androidx.core.view.isVisible
import app.databinding.LivePlayerFragmentBindingBase
import com.cylara.commonui.R
import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent
import com.cylara.commonui.components.ui.peacock.view.PeacockFragment
import com.cylara.commonui.components.ui.player.live.guide.LiveGuideSheet
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel
import com.cylara.logic.model.VideoErrorMessage.ErrorType

/**
 * The live player screen. Its arguments ("callSign", "livePid", "contentType", "shelfMachineName",
 * "fromShelfClick", "peacockNotification", "v4ID") choose the channel through
 * LivePlayerFragmentModule; the fragment gives the view model a player over its video view (through
 * the app's configured player controller), after the promo the opening tile passed (PeacockFragment)
 * is dismissed (a promo still showing goes when the screen is left), and forwards the lifecycle,
 * key presses and the error view's retry; the error view
 * gets plain words for an error the player gave none for.
 */
class LivePlayerFragment : BaseBindingFragment<LivePlayerFragmentBindingBase, LivePlayerViewModel>() {

    /** Set by LivePlayerFragment_MembersInjector before onCreate. */
    @JvmField
    var keyDownPressedEvent: KeyDownPressedEvent? = null

    override fun getLayoutId(): Int = LayoutResources.live_player_fragment

    override fun getViewModelClass(): Class<LivePlayerViewModel> = LivePlayerViewModel::class.java

    override fun observeViewModel() {
        viewModel.errorMessage.getOnRetryClickLiveData().observe(this) { viewModel.retry() }
        // The words are filled each time the error view turns visible, and not when it hides.
        viewModel.errorMessage.isVisible.observe(this) { shown -> if (shown) showErrorWords() }
    }

    /** The error view shows the words the player gave for the error, else the plain ones for its type. */
    private fun showErrorWords() {
        val error = viewModel.errorMessage
        // An error type missing from ERROR_WORDS leaves the view as it is, title visibility
        // included.
        val (title, message) = ERROR_WORDS[error.errorType] ?: return
        if (error.title.value.isNullOrEmpty()) error.setTitle(getString(title))
        // Example: a player-given title with an empty subtitle keeps that title and gets only the
        // type's message.
        if (error.subtitle.value.isNullOrEmpty()) error.setSubtitle(getString(message))
        // The title is made visible even when the player supplied it.
        error.setTitleVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The app's player controller, whose player config CloudPathManager loaded at start.
        val player = VideoPlayer(context, AppComponent.getInstance().configProvider, AppComponent.getInstance().authManager)
        player.setPlayerView(binding.root.findViewById(R.id.videoView), context)
        // The promo the opening tile passed shows first (once); the channel plays when it is dismissed.
        val notification = viewModel.playerData.peacockNotification
        // Cleared before the promo shows. onViewCreated runs again when the view is recreated, and
        // the cleared field keeps the promo from showing a second time.
        viewModel.playerData.peacockNotification = null
        if (notification == null) viewModel.attachPlayer(player)
        else PeacockFragment.show(requireActivity(), 16, notification, null) { _, _ -> viewModel.attachPlayer(player) }
        // The guide sheet shows the live page's guide while the guide button has it open.
        viewModel.guide.observe(viewLifecycleOwner) { showGuide() }
        // A new program changes the channel the sheet selects, so the sheet is rebuilt.
        viewModel.playerData.currentProgram.observe(viewLifecycleOwner) { showGuide() }
        viewModel.guideShown.observe(viewLifecycleOwner) { shown -> binding.guideSheet.isVisible = shown }
        // Without an injected event source, the screen handles no keys.
        keyDownPressedEvent?.keyDownEvent?.observe(viewLifecycleOwner) { keyCode -> onKeyDown(keyCode) }
    }

    private fun showGuide() {
        // Null until a current program with a stream access name is known.
        val channel = viewModel.playerData.currentProgram.value?.data?.streamAccessName
        // Each call replaces the sheet's content with the guide and channel read at that moment.
        binding.guideSheet.setContent { LiveGuideSheet(viewModel.guide.value, viewModel.guideEventsSubject, channel) }
    }

    /** Select shows or hides the controls; the media key plays or pauses. */
    private fun onKeyDown(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> viewModel.onPlayerViewClicked()
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> viewModel.onPlayClicked()
            else -> return
        }
        // Reached only for the three keys above; other keys return first and stay unhandled.
        keyDownPressedEvent?.markHandled()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model pauses before the fragment does, the reverse of the order in onResume.
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Left while its promo shows: the promo goes with the screen, and no later dismissal plays the channel.
        if (isRemoving) parentFragmentManager.run {
            clearFragmentResultListener("16")
            findFragmentById(R.id.peacock_container)?.let { beginTransaction().remove(it).commit() }
        }
        // Released on every view destruction, so a recreated view builds a new player in
        // onViewCreated.
        viewModel.releasePlayer()
        super.onDestroyView()
    }

    companion object {
        /**
         * Error types missing from this map get no fallback words, but the words the player gave
         * still show.
         */
        private val ERROR_WORDS = mapOf(
            ErrorType.ConnectionFailed to (R.string.live_error_connection_failed_title to R.string.live_error_connection_failed_message),
            ErrorType.ContentLoadFailed to (R.string.live_error_content_load_failed_title to R.string.live_error_content_load_failed_message),
            ErrorType.NotAvailable to (R.string.live_error_not_available_title to R.string.live_error_not_available_message),
            ErrorType.NotAuthorized to (R.string.live_error_not_authorized_title to R.string.live_error_not_authorized_message),
            ErrorType.InvalidToken to (R.string.live_error_invalid_token_title to R.string.live_error_invalid_token_message),
            ErrorType.MetaDataNotAvailable to (R.string.live_error_metadata_not_available_title to R.string.live_error_metadata_not_available_message),
            ErrorType.NotEntitled to (R.string.live_error_not_entitled_title to R.string.live_error_not_entitled_message),
            ErrorType.RetransChannelRights to (R.string.live_error_retrans_channel_rights_title to R.string.live_error_retrans_channel_rights_message),
            ErrorType.StreamNotFound to (R.string.live_error_stream_not_found_title to R.string.live_error_stream_not_found_message),
        )
    }
}
