/*
 * Maps the video player's UI callbacks for live content onto LivePlayerData flags and
 * LivePlayerEvent posts, and sends authorization results to OmnitureManager. Most error paths
 * first clear the loading, buffering and blocked flags. They then set playback blocked again only
 * when LivePlayerData reports the user as not authorized. The three authorization-failure
 * callbacks share one timestamp, so repeated reports within a second collapse into one. A load
 * failure tries to schedule a reconnect before it announces CONNECTION_FAILED.
 */
package com.cylara.commonui.components.ui.player.live.callback

import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEvent
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject
import com.cylara.commonui.components.ui.player.live.helper.VideoPlaybackAuthzHelper
import com.cylara.logic.model.Video
import analytics.OmnitureManager
import config.EnvConfig
import logging.Logger
import auth.AuthStateHelper
import app.session.AppSession

class ContentLoadEventHandler(
    private val livePlayerData: LivePlayerData,
    private val livePlayerEventsSubject: LivePlayerEventsSubject
) : VideoPlayer.PlayerUiCallback {

    /**
     * Epoch milliseconds of the last authorization failure that was handled. Because it starts at
     * 0, the first report's elapsed time is the full epoch offset, so that report is never
     * dropped.
     */
    private var lastAuthorizationAttemptMillis: Long = 0

    companion object {}

    override fun onCastSessionStarting() {
    }

    override fun onCastReady() {
    }

    override fun onDvrControlsStateChanged(isDvrEnabled: Boolean) {
        Logger.debug("LiveContentLoadEH", "[onDvrControlsStateChanged] isDvrEnabled: %s", isDvrEnabled)
        // Written straight to the dvrEnabled holder rather than through a setter.
        livePlayerData.dvrEnabled.set(isDvrEnabled)
    }

    override fun onContentReady(progress: Long) {
        Logger.verbose("LiveContentLoadEH", "[videoContentAuthorizationSuccess] no args")
        // Success is only tracked here; no player state changes.
        OmnitureManager.trackStreamAuthSuccess()
    }

    override fun showError(title: String?, description: String?, omnitureCode: String?) {
        Logger.info(
            "LiveContentLoadEH",
            "[videoUserNotAuthorized] #buffering; errorTitle: %s, errorDescription: %s, omnitureCode: %s",
            title,
            description,
            omnitureCode
        )
        // This runs before the throttle check, so a report dropped for arriving too soon is still
        // tracked as a failure.
        OmnitureManager.trackStreamAuthFail(description)

        // The timestamp is shared by showError, onNotAuthorized and
        // onInvalidToken. Any of them within 1000 ms of the last accepted one returns early; a
        // report at 400 ms is dropped and one at 1200 ms is handled.
        val elapsedTime = System.currentTimeMillis() - lastAuthorizationAttemptMillis
        if (elapsedTime < 1000) {
            Logger.warning(
                "LiveContentLoadEH",
                "[videoUserNotAuthorized] #buffering; rejected (elapsed is less than Threshold): %s ms",
                elapsedTime
            )
            return
        }
        lastAuthorizationAttemptMillis = System.currentTimeMillis()

        // Clears the progress states first; with the check below, playback ends up blocked exactly
        // when authorized is false.
        livePlayerData.setPlaybackBlocked(false)
        livePlayerData.setBuffering(false)
        livePlayerData.setLoading(false)

        livePlayerData.setErrorTitle(title)
        livePlayerData.setErrorDescription(description)

        if (!livePlayerData.authorized.get()) {
            livePlayerData.setPlaybackBlocked(true)
        }

        livePlayerEventsSubject.post(LivePlayerEvent.NOT_AUTHORIZED)
    }

    override fun onNotAuthorized() {
        Logger.info("LiveContentLoadEH", "[videoContentAuthorizationFailed] no args")

        // Uses the same one-second gate as showError and shares its timestamp, so a showError
        // handled at 0 ms suppresses this call at 500 ms.
        val elapsedTime = System.currentTimeMillis() - lastAuthorizationAttemptMillis
        if (elapsedTime < 1000) {
            Logger.warning(
                "LiveContentLoadEH",
                "[videoContentAuthorizationFailed] rejected (elapsed is less than Threshold): %s ms",
                elapsedTime
            )
            return
        }
        lastAuthorizationAttemptMillis = System.currentTimeMillis()

        if (!livePlayerData.authorized.get()) {
            livePlayerData.setPlaybackBlocked(true)
        }

        livePlayerEventsSubject.post(LivePlayerEvent.NOT_AUTHORIZED)
    }

    override fun onUserNotAuthorized() {
        Logger.info("LiveContentLoadEH", "[videoUserNotAuthenticated] #buffering; no args")
        livePlayerData.setPlaybackBlocked(false)
        livePlayerData.setBuffering(false)
        livePlayerData.setLoading(false)
        // Unlike the authorization failures, this path is not throttled and leaves playback
        // unblocked, then asks for sign-in or shows a denial.
        livePlayerData.setAuthenticationNeeded(true)
        AuthStateHelper.updateAuthState(livePlayerData.authToken)
        // A signed-in user with the denial prompt enabled gets LIVE_ACCESS_DENIED; a signed-out
        // user, or any user when the prompt is disabled, gets REQUEST_AUTHENTICATION.
        if (AppSession.getSession().isSignedIn && EnvConfig.getInstance().isLiveDenialPromptEnabled) {
            livePlayerEventsSubject.post(LivePlayerEvent.LIVE_ACCESS_DENIED)
        } else {
            livePlayerEventsSubject.post(LivePlayerEvent.REQUEST_AUTHENTICATION)
        }
    }

    override fun onPlaybackError() {
        Logger.info("LiveContentLoadEH", "[networkError] #xy; no args")
        // A network error only posts an event and changes no LivePlayerData flags.
        livePlayerEventsSubject.post(LivePlayerEvent.NETWORK_ERROR)
    }

    override fun onPidExpired() {
    }

    override fun onLiveInitializationError(errorDescription: String?, omnitureCode: String) {
        Logger.info(
            "LiveContentLoadEH",
            "[videoUserNotEntitled] errorDescription: %s, omnitureCode: %s",
            errorDescription,
            omnitureCode
        )
        // Records the failure only when not authorized; nothing is posted and no blocking flag
        // changes here.
        if (!livePlayerData.authorized.get()) {
            OmnitureManager.trackStreamAuthFail(omnitureCode)
            livePlayerData.setErrorDescription(errorDescription)
        }
    }

    override fun onLocationError() {
        Logger.info("LiveContentLoadEH", "[failedToDetermineLocation] no args")
        // A location failure blocks playback whatever the authorized flag says.
        livePlayerData.setPlaybackBlocked(true)
        livePlayerEventsSubject.post(LivePlayerEvent.NOT_AVAILABLE)
    }

    override fun onRetransRightsError() {
        Logger.info("LiveContentLoadEH", "[videoUserNotAvailable] no args")
        livePlayerEventsSubject.post(LivePlayerEvent.RETRANS_CHANNEL_RIGHTS)
    }

    override fun onPreFlight() {
        Logger.info("LiveContentLoadEH", "[onAuthorizedResourcesUpdated] no args")
        livePlayerEventsSubject.post(LivePlayerEvent.AUTHORIZED_RESOURCES_UPDATED)
    }

    override fun onPlayerInitialized() {
        Logger.verbose("LiveContentLoadEH", "[videoContentLoaded] no args")
        // Player initialization posts the same PLAY event that the ad handler posts when a break
        // starts.
        livePlayerEventsSubject.post(LivePlayerEvent.PLAY)
    }

    override fun onMetadataNotAvailable() {
        Logger.info("LiveContentLoadEH", "[videoMetaDataNotAvailable] no args")
        livePlayerEventsSubject.post(LivePlayerEvent.META_DATA_NOT_AVAILABLE)
    }

    override fun onVideoLoadFailure() {
        Logger.info("LiveContentLoadEH", "[videoContentLoadingFailed] #xy; #buffering; no args")
        // Unblocks and clears the progress states, then blocks again only when not authorized; an
        // authorized user gets no event from this path.
        livePlayerData.setPlaybackBlocked(false)
        livePlayerData.setBuffering(false)
        livePlayerData.setLoading(false)

        if (!livePlayerData.authorized.get()) {
            livePlayerData.setPlaybackBlocked(true)

            // Returns whether a reconnect was scheduled; CONNECTION_FAILED is posted only when
            // none was.
            val didSchedule = VideoPlaybackAuthzHelper.handleConnectionRetry(livePlayerData)
            if (!didSchedule) {
                livePlayerEventsSubject.post(LivePlayerEvent.CONNECTION_FAILED)
            }
        }
    }

    override fun onPlayerReady() {
        Logger.verbose("LiveContentLoadEH", "[videoContentPlayerReady] no args")
    }

    override fun onInvalidToken() {
        Logger.info("LiveContentLoadEH", "[videoAuthzInvalidToken] no args")

        // The third user of the shared one-second timestamp; once the gate passes, it posts
        // INVALID_TOKEN instead of NOT_AUTHORIZED.
        val elapsedTime = System.currentTimeMillis() - lastAuthorizationAttemptMillis
        if (elapsedTime < 1000) {
            Logger.warning(
                "LiveContentLoadEH",
                "[videoAuthzInvalidToken] rejected (elapsed is less than Threshold): %s ms",
                elapsedTime
            )
            return
        }
        lastAuthorizationAttemptMillis = System.currentTimeMillis()

        if (!livePlayerData.authorized.get()) {
            livePlayerData.setPlaybackBlocked(true)
        }

        livePlayerEventsSubject.post(LivePlayerEvent.INVALID_TOKEN)
    }

    /**
     * Same outcome as onLocationError, but it also keeps the description for display.
     */
    override fun onGeoZipNotRecognized(errorDescription: String) {
        Logger.info("LiveContentLoadEH", "[failedToDetermineLocation] no args")
        livePlayerData.setPlaybackBlocked(true)
        livePlayerData.setErrorDescription(errorDescription)
        livePlayerEventsSubject.post(LivePlayerEvent.NOT_AVAILABLE)
    }
    override fun onCastVideoChanged(updatedData: Video?) {

    }
}
