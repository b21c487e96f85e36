/*
 * Shows the user's credit count on the use-credit screen and handles its buttons. start keeps the
 * video and the PlaybackStore for later calls. It puts the cached trial credit count into
 * creditsLive at once, then, for an authenticated session, requests fresh user info and overwrites
 * that count. Every button handler first logs an analytics click with the video's show, season and
 * brand. It then acts through AuthStateHelper, the session's auth data or the PlaybackStore, so
 * start has to run before any of them.
 */
package app.credit

import android.app.Application
import android.util.Log
import analytics.MParticleAnalytics
import app.playback.PlaybackStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.AuthCallbacks
import app.util.AuthStateHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cylara.authentication.dataaccess.model.AuthError
import com.cylara.authentication.dataaccess.model.UserInfo
import com.cylara.logic.model.Video
import logging.Logger
import app.session.AppSession
import util.CreditMath
import viewmodel.base.BaseViewModel

class UseCreditViewModel(application: Application) : BaseViewModel(application) {

    private var video: Video? = null
    private var navigator: PlaybackStore? = null

    private val creditsLive = MutableLiveData<String?>(null)
    private val isLoadingLive = MutableLiveData(false)
    private val isErrorLive = MutableLiveData(false)

    /**
     * The cached value is set before the request so the count shows immediately; a later
     * successful response replaces it.
     */
    fun start(video: Video?, navigator: PlaybackStore?) {
        this.video = video
        this.navigator = navigator

        val session = AppSession.getInstance()
        val userInfo = session.authData.getUserTrialInfo()
        // When there is no cached trial info the screen shows "0".
        val credits = userInfo?.creditsAvailable ?: "0"

        setCredits(credits)
        loadUserInfo()
    }

    fun getCredits(): LiveData<String?> = creditsLive

    fun onWatchNow() {
        trackAction("Watch Now")
        val data = AppSession.getInstance().authData
        val userInfo = data.getUserTrialInfo()
        if (userInfo != null) {
            Logger.info("UseCreditViewModel", "[onWatchClick] #userInfo; userTrialInfo: %s", userInfo)
            // Only a count above zero, e.g. "2", spends a credit: the video is stored, the token
            // marked used and playback cleared. A count of "0" changes nothing beyond the
            // analytics click.
            if (Integer.valueOf(userInfo.creditsAvailable) > 0) {
                AuthStateHelper.storeVideo(video)
                data.setTokenUsed(true)
                navigator?.clearPlayback()
            }
        }
    }

    fun onLinkProvider() {
        trackAction("Link Provider")
        AuthStateHelper.storeVideo(video)
        // Needs the non-null navigator given to start.
        navigator!!.saveLastVideo(video)
    }

    fun onClose() {
        trackAction("Close")
        navigator!!.resetState()
    }

    fun onCancel() {
        trackAction("Cancel")
        // Unlike onClose, a null navigator is skipped here.
        navigator?.resetState()
    }

    private fun setCredits(credits: String?) {
        creditsLive.value = credits
    }

    private fun loadUserInfo() {
        if (AppSession.getInstance().isAuthenticated) {
            AppSession.getInstance().requestUserInfo(object : AuthCallbacks.Callback<UserInfo?> {
                override fun onSuccess(value: UserInfo?) {
                    if (value != null) {
                        setCredits(value.creditsAvailable)

                        // With no credits left, e.g. "0", the video is stored as in
                        // onLinkProvider; a positive count only updates the display.
                        if (CreditMath.parseCredits(value.creditsAvailable) <= 0) {
                            AuthStateHelper.storeVideo(video)
                        }
                    }
                }

                // A failed request is only logged, and the count already on screen stays.
                override fun onError(error: AuthError) {
                    Log.e(TAG, "UseCreditViewModel.   NBCUniversal Profile user info request error")
                    FirebaseCrashlytics.getInstance()
                        .log("6/REQUEST_ERROR: [UseCreditViewModel] NBCUniversal Profile user info request error")
                }
            })
        }
    }

    private fun trackAction(action: String?) {
        MParticleAnalytics.logSignUpClick(
            getApplication<Application>(),
            action,
            if (video != null) video!!.showTitle else null,
            if (video != null) video!!.seasonNumber else null,
            if (video != null) video!!.brandDisplayTitle else null,
            null
        )
    }

    companion object {

        private const val TAG = "NBCAuthCreditVODViewMod"

    }
}
