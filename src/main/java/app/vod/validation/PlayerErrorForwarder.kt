/*
 * Translates the player's UI and content-load callbacks into content-load VodUpdate events on a
 * shared PublishSubject: player readiness, loading, authorization success, Chromecast connecting
 * and ready, and a set of typed errors. Each handled callback logs under a shared tag and emits
 * one update. Pre-flight and DVR control changes do nothing, and Chromecast metadata updates are
 * only logged. Several distinct player failures map onto the same error type, so subscribers
 * cannot tell them apart from the update alone.
 */
package app.vod.validation

import app.vod.update.Content
import app.vod.update.VodUpdate
import app.vod.update.VodUpdate.ContentLoad.AuthorizationSuccess
import app.vod.update.VodUpdate.ContentLoad.Chromecast
import app.vod.update.VodUpdate.ContentLoad.Error as ContentLoadError
import app.vod.update.VodUpdate.ContentLoad.PlayerReady
import com.cylara.cloudpathwrapper.VideoPlayer
import com.cylara.logic.model.Video
import logging.Logger

class PlayerErrorForwarder(
        private val updateSubject: io.reactivex.subjects.PublishSubject<VodUpdate>,
        private val vod: Content
) : VideoPlayer.PlayerUiCallback {

    override fun onPreFlight() {
        // no-op
    }

    override fun onMetadataNotAvailable() {
        Logger.info(TAG, "[videoMetaDataNotAvailable] no args")
        updateSubject.onNext(ContentLoadError.MetaDataNotAvailable)
    }

    override fun onCastVideoChanged(updatedData: Video?) {
        Logger.info(TAG, "[chromeCastMetadataUpdated] updatedData: %s", updatedData)
    }

    /**
     * Null title, description or analytics code become empty strings, so NotAuthorized always
     * carries three non-null values.
     */
    override fun showError(errorTitle: String?, errorDescription: String?, analyticsCode: String?) {
        Logger.warn(TAG, "[videoUserNotAuthorized] errorTitle: %s, errorDescription: %s", errorTitle, errorDescription)
        updateSubject.onNext(ContentLoadError.User.NotAuthorized(errorTitle ?: "", errorDescription ?: "", analyticsCode ?: ""))
    }

    override fun onNotAuthorized() {
        Logger.error(TAG, "[videoContentAuthorizationFailed] no args")
        updateSubject.onNext(ContentLoadError.AuthorizationFailed)
    }

    override fun onCastReady() {
        Logger.info(TAG, "[chromeCastReady] no args")
        updateSubject.onNext(Chromecast.ChromecastReady)
    }

    /**
     * General location failures map to FailedToDetermineLocation; an unrecognized zip code takes a
     * different route below.
     */
    override fun onLocationError() {
        Logger.error(TAG, "[failedToDetermineLocation] no args")
        updateSubject.onNext(ContentLoadError.FailedToDetermineLocation)
    }

    override fun onPlayerReady() {
        Logger.info(TAG, "[videoContentPlayerReady] no args")
        updateSubject.onNext(PlayerReady)
    }

    override fun onInvalidToken() {
        Logger.error(TAG, "[videoAuthzInvalidToken] no args")
        updateSubject.onNext(ContentLoadError.InvalidToken)
    }

    /**
     * Reports a successful authorization carrying the pass time to live.
     */
    override fun onContentReady(passTtl: Long) {
        // Logs no arguments, but the pass time to live is forwarded as is.
        Logger.info(TAG, "[videoContentAuthorizationSuccess] no args")
        updateSubject.onNext(AuthorizationSuccess(passTtl))
    }

    /**
     * A generic playback error is reported to subscribers as a network error.
     */
    override fun onPlaybackError() {
        Logger.error(TAG, "[networkError] no args")
        updateSubject.onNext(ContentLoadError.NetworkError)
    }

    override fun onDvrControlsStateChanged(isTimeShift: Boolean) {
        // no-op
    }

    override fun onCastSessionStarting() {
        Logger.info(TAG, "[chromeCastConnecting] no args")
        updateSubject.onNext(Chromecast.ChromecastConnecting)
    }

    /**
     * An unrecognized zip code is reported as NotAuthorized with an empty title and analytics code
     * and the description as its message, not as FailedToDetermineLocation.
     */
    override fun onGeoZipNotRecognized(errorDescription: String) {
        Logger.error(TAG, "[failedToDetermineLocation] errorDescription=$errorDescription")
        updateSubject.onNext(ContentLoadError.User.NotAuthorized("", errorDescription, ""))
    }

    override fun onPidExpired() {
        Logger.error(TAG, "[videoContentPidExpired] no args")
        updateSubject.onNext(ContentLoadError.PidExpired)
    }

    /**
     * Player initialization is reported as the content having loaded, a separate event from
     * PlayerReady.
     */
    override fun onPlayerInitialized() {
        Logger.info(TAG, "[videoContentLoaded] no args")
        updateSubject.onNext(VodUpdate.ContentLoad.Loaded)
    }

    /**
     * The player's user-not-authorized callback is emitted as NotAuthenticated, distinct from the
     * NotAuthorized update sent by showError.
     */
    override fun onUserNotAuthorized() {
        Logger.warn(TAG, "[videoUserNotAuthenticated] no args")
        updateSubject.onNext(ContentLoadError.User.NotAuthenticated)
    }

    /**
     * Retransmission-rights failures are reported as the content not being available to the user.
     */
    override fun onRetransRightsError() {
        Logger.warn(TAG, "[videoUserNotAvailable] no args")
        updateSubject.onNext(ContentLoadError.User.NotAvailable)
    }

    /**
     * Logged at info level although it emits an error; a null description or code becomes an empty
     * string.
     */
    override fun onLiveInitializationError(errorDescription: String?, analyticsCode: String?) {
        Logger.info(TAG, "[videoUserNotEntitled] errorDescription: %s", errorDescription)
        updateSubject.onNext(ContentLoadError.User.NotEntitled(errorDescription ?: "", analyticsCode ?: ""))
    }

    override fun onVideoLoadFailure() {
        Logger.error(TAG, "[videoContentLoadingFailed] no args")
        updateSubject.onNext(ContentLoadError.LoadingFailed)
    }

    companion object {
        private const val TAG = "Vod-PlayerImpl"
    }
}
