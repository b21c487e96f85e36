/*
 * AuthManager sits between the app's screens and a PlaybackAuthController, driving pay-TV provider
 * sign-in, playback authorization, temp-pass checks and geo lookups, and it keeps the chosen
 * provider both in memory and on disk. Every change of provider goes through applyMvpdSelection,
 * which updates isMvpdSelected and selectedMvpd, stores three of the provider's fields in
 * "auth_manager_prefs" and the whole provider as JSON under "selectedMvpd", then emits on
 * selectedMvpdSubject; the init block reloads that JSON. The sign-in entry points pick one of
 * three routes: open the reg-code screen directly, generate a reg code first, or run
 * startAuthentication and react to the controller's listener callbacks. Nearly every call is
 * skipped when authController is null, and setAuthController can replace it after construction.
 */
package com.cylara.cloudpathwrapper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cylara.commonui.R
import com.google.gson.Gson
import com.cylara.app.features.geo.common.GeoResponseBody
import com.cylara.logic.model.Station
import com.cylara.logic.model.StationType
import com.cylara.logic.model.Video
import com.cylara.playback_auth.PlaybackAuthController
import com.cylara.playback_auth_base.PlaybackAuthService
import com.cylara.playback_auth_base.model.AuthMVPD
import com.cylara.playback_auth_base.model.Mrss
import com.cylara.playback_auth_base.model.PlaybackAuthPayload
import com.cylara.playback_auth_base.model.RegCodeObject
import dispatch.ActivityResultDispatcher
import logging.Logger
import core.AppConfig
import core.EventBus
import alexa.AlexaMessage
import callback.AuthCallbackOwner
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.parceler.Parcels
import io.reactivex.Single
import listener.AuthListener
import listener.StartAuthListener
import settings.prefs.PreferenceStore

/**
 * Both constructor values may be null; isConfigured is true only when both are present, and the
 * three provider fields are read and written only when context is non-null.
 */
class AuthManager(private val context: Context?, private var authController: PlaybackAuthController?) {

    /**
     * The outcome of startAuthentication: the controller reports exactly one of these three cases
     * to the caller.
     */
    interface AuthCallback {
        fun onAuthenticated(mvpd: AuthMVPD?)
        fun onAuthenticationRequested(mvpdList: List<AuthMVPD>?)
        fun onClientlessRequested(regCode: RegCodeObject)
    }

    /**
     * Station lookups call this with the controller's error text, or with the geo body's toString
     * when the body has no localized channel info.
     */
    interface ErrorCallback {
        fun onError(error: String)
    }

    /**
     * Receives the Station built from a geo response, or null when requestCurrentChannel runs with
     * no controller.
     */
    interface StationCallback {
        fun onStation(station: Station?)
    }

    /**
     * Receives the token from the fixed-name token request; it is called only when the token is
     * non-null.
     */
    interface SuccessCallback {
        fun onSuccess(nativeToken: String)
    }

    /**
     * Receives "Empty token" for a null token, or the controller's error text with null turned
     * into "".
     */
    interface FailureCallback {
        fun onFailure(error: String)
    }

    /**
     * Receives the two coast values and the DMA code from a geo lookup; it is called only when the
     * second coast value and the DMA code are both non-null.
     */
    interface CoastCallback {
        fun onCoast(adobeCoast: String, dtciCoast: String, dmaCode: String)
    }

    /**
     * Receives the reason fetchCoast could not produce a coast, either a missing controller or a
     * missing DMA.
     */
    interface CoastFallback {
        fun onCoastFailure(exception: String)
    }

    /**
     * The last provider list the controller reported; applyMvpdSelection copies displayName from
     * the entry whose id matches the new selection.
     */
    var mvpdList: List<AuthMVPD?>? = null
    /**
     * Set only in applyMvpdSelection: true after a non-null, non-temp-pass provider is accepted
     * and false after null; rejected temp-pass providers leave it as it was.
     */
    var isMvpdSelected = false
        private set
    /**
     * Each read overwrites the provider's advertisingKey, appLoggedImage and providerUrl with the
     * stored values, which mutates the object itself; a key that was never saved becomes null on
     * it.
     */
    var selectedMvpd: AuthMVPD? = null
        get() = applyCachedPrefs(field)
        set(value) {
            field = value
            // Only a non-null provider is saved, so assigning null keeps the previous provider's
            // three stored fields on disk.
            savePrefs(value)
        }
    /**
     * Set to true by authenticateMvpd and authorize, and cleared by their outcome callbacks, by
     * provider cancel and by cancelAuthorization.
     */
    var isAuthenticating = false
    /**
     * Starts at false and receives isMvpdSelected after every accepted selection, including the
     * one restored at construction.
     */
    private val selectedMvpdSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Emits true when authenticateMvpd or authorize starts, and false when an authentication
     * outcome arrives or the authorization is cancelled.
     */
    private val authInProgressSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Brand names from the last setSelectedBrands call; isBrandAllowed reads them.
     */
    private val selectedBrands = HashSet<String>()
    /**
     * Carries the comma-joined service names from publishServiceList, or "None" after signOut.
     */
    val serviceListSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Carries the comma-joined brand names from setSelectedBrands, or "None" after signOut.
     */
    val mvpdListSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Holds -1 until the first authorize call; while it is negative, sessionTime reports 0.
     */
    private var authorizeStartedAt = -1L
    var isCasting = false
    var zipCode: String? = null
    /**
     * Set only through setAudienceData, together with the two id fields below.
     */
    var audienceData: Map<*, *>? = null
        private set
    var audienceDpId: String? = null
        private set
    var audienceDpUuid: String? = null
        private set
    /** Error texts by error description; none ship with the app. */
    val errorResources: Map<String, Any> = HashMap()
    /**
     * The setter resets the controller's kill state only on a true-to-false change: true then
     * false calls resetAuthKill, while false then false or false then true does not.
     */
    var authKillWindow = false
        set(value) {
            if (!value && field) {
                authController?.resetAuthKill()
            }
            field = value
        }

    /**
     * Restoring at construction makes the persisted provider visible before the first sign-in
     * call; at this point mvpdList is still null, so no displayName is copied.
     */
    init {
        restoreSelectedMvpd()
    }

    /**
     * Changes the given provider in place and returns it; a null provider or a null context leaves
     * the provider unchanged.
     */
    private fun applyCachedPrefs(mvpd: AuthMVPD?): AuthMVPD? {
        if (context != null) {
            val sharedPreference = context.getSharedPreferences("auth_manager_prefs", Activity.MODE_PRIVATE)
            if (sharedPreference != null) {
                if (mvpd != null) {
                    mvpd.advertisingKey = sharedPreference.getString("MVPD_ADVERTISING_KEY", null)
                }
                if (mvpd != null) {
                    mvpd.appLoggedImage = sharedPreference.getString("MVPD_APP_LOGGED_IMAGE", null)
                }
                if (mvpd != null) {
                    mvpd.providerUrl = sharedPreference.getString("MVPD_PROVIDER_URL", null)
                }
            }
        }
        return mvpd
    }

    /**
     * Temp-pass providers are turned away by their flag or by an id that contains "temppass" in
     * any case, so an id such as "TempPass_1" is never stored, cached or emitted; null is accepted
     * and clears the selection.
     */
    private fun applyMvpdSelection(mvpd: AuthMVPD?) {
        Logger.i("Auth-Manager", "[updateSelectedMvpd] #callSign; mvpd: %s", mvpd)
        if (mvpd != null && mvpd.isTempPass) {
            Logger.i("Auth-Manager", "[updateSelectedMvpd] #callSign; will not set tempPass mvpd: %s", mvpd)
            return
        }
        if (mvpd?.id?.contains("temppass", true) == true) {
            Logger.i("Auth-Manager", "[updateSelectedMvpd] #callSign; will not set tempPass mvpd: %s", mvpd)
            return
        }
        // The steps run in this order: set the flag, assign the property (which saves the extra
        // fields), copy the list name, write the JSON cache and emit, so the cache and the
        // subscribers both see the final name.
        isMvpdSelected = mvpd != null
        selectedMvpd = mvpd

        selectedMvpd?.isTempPass = false

        // For example, if the list holds an entry with id "x" whose displayName is "Cable One", a
        // selected provider with id "x" takes that name before it is cached.
        mvpdList?.let { mvpds ->
            val matchingMvpd = mvpds.firstOrNull { it?.id == mvpd?.id }
            matchingMvpd?.let { selectedMvpd?.displayName = it.displayName }
        }
        cacheSelectedMvpd()
        selectedMvpdSubject.onNext(isMvpdSelected)
    }

    /**
     * Same as startAuthenticationFragment with no show title.
     */
    fun startFragmentAuthentication(fragment: Fragment, authenticationActivityClass: Class<*>, comingFrom: String, video: Video?, bundle: Bundle?) {
        startAuthenticationFragment(fragment, authenticationActivityClass, comingFrom, video, null, bundle)
    }

    /**
     * The station type is Home when homeChannel is present and Geo otherwise; when the localized
     * info is missing, no station is sent and the error gets the body's text, or "" for a null
     * body.
     */
    private fun buildLocalStation(geoResponseBody: GeoResponseBody?, stationCallback: StationCallback?, errorCallback: ErrorCallback?) {
        val station = Station()

        if (geoResponseBody?.localizedChannelInfo != null) {
            station.setStationType(if (geoResponseBody.localizedChannelInfo?.homeChannel != null) StationType.Home else StationType.Geo)
            station.setCallSign(geoResponseBody.localizedChannelInfo?.geoChannel)
            station.setDmaCode(geoResponseBody.localizedChannelInfo?.dma)

            stationCallback?.onStation(station)
        } else {
            val errorMsg = geoResponseBody?.toString() ?: ""
            errorCallback?.onError(errorMsg)
        }
    }

    /**
     * Stored JSON that contains the exact text "\"isTempPass\":true" is deleted without being
     * parsed; other JSON is parsed, and if parsing fails the error is logged and nothing is
     * selected.
     */
    private fun restoreSelectedMvpd() {
        val selectedStr = PreferenceStore.getPreferences().getString("selectedMvpd", null)
        if (selectedStr != null && selectedStr.contains("\"isTempPass\":true")) {
            PreferenceStore.getPreferences().edit().remove("selectedMvpd").apply()
        } else if (selectedStr != null) {
            try {
                // A stored value of "null" parses to null, which simply clears the selection.
                applyMvpdSelection(Gson().fromJson(selectedStr, AuthMVPD::class.java))
            } catch (e: Exception) {
                Logger.e("Auth-Manager", "selected mvpd is $selectedStr\n Error is $e")
            }
        }
    }

    /**
     * When signed in, the controller's active id is used; otherwise the selected provider's id, or
     * "" when nothing is selected.
     */
    val currentMvpdId: String?
        get() {
            return if (isSignedIn) {
                authController?.getActiveMvpdId()
            } else {
                if (selectedMvpd != null) {
                    selectedMvpd?.id
                } else {
                    ""
                }
            }
        }

    /**
     * The same rule as currentMvpdId, but for the display name: the controller's name when signed
     * in, otherwise the selected provider's name or "".
     */
    val currentMvpdName: String?
        get() {
            return if (isSignedIn) {
                authController?.getActiveMvpdName()
            } else {
                if (selectedMvpd != null) {
                    selectedMvpd?.displayName
                } else {
                    ""
                }
            }
        }

    val sessionId: String?
        get() = authController?.getSessionId()

    /**
     * True only when both the controller and the context were given.
     */
    val isConfigured: Boolean
        get() = authController != null && context != null

    fun clearAuthSession() {
        authController?.clearSession()
    }

    /**
     * Turns the controller's nullable token callback into the two non-null callbacks; with no
     * controller neither callback is ever called.
     */
    fun authenticateTelemundo(successCallback: SuccessCallback, failureCallback: FailureCallback) {
        val callback = object : PlaybackAuthController.TokenCallback {
            override fun onSuccess(token: String?) {
                if (token != null) {
                    successCallback.onSuccess(token)
                } else {
                    failureCallback.onFailure("Empty token")
                }
            }

            override fun onFailure(error: String?) {
                failureCallback.onFailure(error ?: "")
            }
        }
        authController?.requestToken("telemundo", "telemundo", callback)
    }

    /**
     * Reports 0 when there is no controller.
     */
    val tempPassTtl: Long
        get() {
            val ttl = authController?.getTempPassTtl() ?: 0L
            Logger.v("Auth-Manager", "[getTempPassTtl] ttl: %s", ttl)
            return ttl
        }

    /**
     * The URL extra comes from selectedMvpd, whose getter reloads providerUrl from the stored
     * prefs, so it can be null if it was never saved.
     */
    fun startProviderUrlActivity(context: Context, authenticationActivityClass: Class<*>?) {
        val mvpdUrl = selectedMvpd?.providerUrl
        val intent = Intent(context, authenticationActivityClass)
        intent.putExtra("url", mvpdUrl)
        context.startActivity(intent)
    }

    /**
     * Both wrappers go through startAuthenticationFlow with no show title.
     */
    fun startAuthenticationActivityBasic(activity: Activity, authenticationActivityClass: Class<*>?, comingFrom: String) {
        startAuthenticationFlow(activity, authenticationActivityClass, comingFrom)
    }

    fun startAuthenticationActivityWithVideo(activity: Activity, authenticationActivityClass: Class<*>?, comingFrom: String, video: Video?) {
        startAuthenticationFlow(activity, authenticationActivityClass, comingFrom, video = video)
    }

    /**
     * The work runs once on each subscribe, and the order of checks decides the answer: the fixed
     * free channel id, matched in any case, gives true even without a controller; a regional
     * sports channel gives false; a null controller gives false; an exempt channel gives false;
     * any other channel is left to the controller's callback.
     */
    fun isAuthKillOn(channelId: String, streamAccessName: String?, ignoreGeoFailure: Boolean): Single<Boolean> {
        return Single.create { emitter ->
            Logger.d("Auth-Manager", "[isAuthKillOn] #authKill; channelId: '%s', streamAccessName: '%s', ignoreGeoFailure: %s", channelId, streamAccessName, ignoreGeoFailure)
            when {
                channelId.equals("nbcnews", true) -> {
                    Logger.w("Auth-Manager", "[isAuthKillOn] #authKill; rejected (free channel): '%s'", channelId)
                    emitter.onSuccess(true)
                }

                // With a null controller, this comparison is false and the check falls through to
                // the next branch.
                authController?.isRsnChannel(channelId) == true -> {
                    Logger.w("Auth-Manager", "[isAuthKillOn] #authKill; rejected (rsn channel): '%s'", channelId)
                    emitter.onSuccess(false)
                }

                authController == null -> {
                    Logger.w("Auth-Manager", "[isAuthKillOn] #authKill; rejected (authController is null): '%s'", channelId)
                    emitter.onSuccess(false)
                }

                AppConfig.isAuthKillExempt(channelId) -> {
                    emitter.onSuccess(false)
                }

                else -> {
                    val callback = object : PlaybackAuthController.AuthKillCallback {
                        override fun onAuthKillDecision(killed: Boolean) {
                            Logger.w("Auth-Manager", "[isAuthKillOn] #authKill; channelId: '%s', killed: %s", channelId, killed)
                            emitter.onSuccess(killed)
                        }

                        override fun onAuthKillError(errorCode: String, error: String) {
                            Logger.w("Auth-Manager", "[isAuthKillOn] #authKill; channelId: '%s', error: '%s'", channelId, error)
                            // Controller errors reach subscribers as a Throwable whose message is
                            // the error text.
                            emitter.onError(Throwable(error))
                        }
                    }
                    authController?.checkAuthKill(channelId, streamAccessName, ignoreGeoFailure, callback)
                }
            }
        }
    }

    /**
     * Empty brands or a null brand always give false; otherwise, with the filter off, any brand
     * passes. For example, with brands {"A"}: "B" gives true when the filter is off and false when
     * it is on.
     */
    fun isBrandAllowed(selectedBrand: String?): Boolean {
        return if (selectedBrands.isEmpty() || selectedBrand == null) {
            false
        } else {
            if (!AppConfig.isBrandFilterEnabled()) true else selectedBrands.contains(selectedBrand)
        }
    }

    val isSignedIn: Boolean
        get() = authController?.isSignedIn() == true

    /**
     * The debug preference id wins over the id in the genre config, but a missing config or genre
     * entry returns false before that choice is made; no controller also gives false.
     */
    suspend fun isTempPassAvailable(resourceId: String?, title: String?, rating: String?, guid: String?, genre: String?, league: String?): Boolean {
        Logger.d("Auth-Manager", "[isTempPassAvailable] no args")
        val debugTempPassId = PreferenceStore.getPreferences().getString("debugTempPassId", null)
        val tempPassConfig = AppConfig.getTempPassConfig() ?: return false
        val genreTempPass = tempPassConfig.forGenre(genre) ?: return false
        val ldTempPassId = genreTempPass.tempPassId
        val selectedTempPassId = debugTempPassId ?: ldTempPassId

        Logger.d("Auth-Manager", "[isTempPassAvailable] debugTempPassId: %s, ldTempPassId: %s, selectedTempPassId: %s", debugTempPassId, ldTempPassId, selectedTempPassId)

        if (selectedTempPassId == null) {
            Logger.d("Auth-Manager", "[isTempPassAvailable] no temp pass ID defined")
            return false
        }

        // The league is passed as the Mrss category.
        val mrss = buildMrss(resourceId, guid, title, rating, league)
        return authController?.isTempPassAvailable(selectedTempPassId, mrss) ?: false
    }

    /**
     * The controller receives the Mrss in its toString form.
     */
    private fun buildMrss(resourceId: String?, guid: String?, title: String?, rating: String?, category: String?): String {
        val mrss = Mrss.Builder().resourceId(resourceId).guid(guid).title(title).rating(rating).category(category).build()
        Logger.d("Auth-Manager", "[buildMrss] resourceId: %s, guid: %s, title: %s, rating: %s", resourceId, guid, title, rating)
        return mrss.toString()
    }

    /**
     * A one-shot listener that removes itself and acts only on a change. If the user is
     * authenticated and nothing is selected, the provider is selected and an event is posted; if
     * not authenticated while something is selected, the user is signed out. In every other case
     * nothing happens.
     */
    fun refreshAdobeAuthStatus() {
        Logger.d("Auth-Manager", "[refreshAdobeAuthStatus] no args")
        val callback = object : AuthListener.StatusListener("am_auth_refresh") {
            override fun onAuthenticated(mvpd: AuthMVPD) {
                Logger.v("Auth-Manager", "[refreshAdobeAuthStatus.onAuthenticated] mvpd: %s", mvpd)
                authController?.removeAuthListener(this)
                if (!isMvpdSelected) {
                    applyMvpdSelection(mvpd)
                    val alexaEvent = AlexaMessage(true, mvpd)
                    Logger.v("Auth-Manager", "[refreshAdobeAuthStatus.onAuthenticated] #alexa; message: %s", alexaEvent)
                    EventBus.getInstance().post(alexaEvent)
                }
            }
            override fun onNotAuthenticated(errorCode: String) {
                Logger.w("Auth-Manager", "[refreshAdobeAuthStatus.onNotAuthenticated] errorCode: '%s'", errorCode)
                authController?.removeAuthListener(this)
                if (isMvpdSelected) {
                    signOut()
                    val alexaEvent = AlexaMessage(false, null)
                    Logger.v("Auth-Manager", "[refreshAdobeAuthStatus.onNotAuthenticated] #alexa; message: %s", alexaEvent)
                    EventBus.getInstance().post(alexaEvent)
                }
            }
        }
        authController?.refreshAuthStatus(callback)
    }

    /**
     * Passes the id straight to the controller; onPlaybackError uses this with the item's guid.
     */
    fun removePreauthorized(externalAdId: String?) {
        Logger.d("Auth-Manager", "[removePreauthorized] externalAdId: %s", externalAdId)
        authController?.removePreauthorized(externalAdId)
    }

    fun setMetadata(map: Map<String, String>?, extraData: String?, stationID: String?) {
        authController?.setMetadata(map, extraData, stationID)
    }

    /**
     * The kill check runs first. Its decision, killed or not, always goes on to the local-station
     * lookup, while a kill error goes only to errorCallback. Without a controller, the caller gets
     * a null station at once.
     */
    fun requestCurrentChannel(channelId: String, streamAccessName: String, stationCallback: StationCallback?, errorCallback: ErrorCallback?) {
        Logger.d("Auth-Manager", "[requestCurrentChannel] #mvpd; #callSign; channelId: '%s', streamAccessName: '%s'", channelId, streamAccessName)

        if (authController != null) {
            // The flag that tells the kill check to ignore geo failures comes from AppConfig for
            // this channel.
            val genericError = AppConfig.shouldIgnoreGeoFailure(channelId)
            val callback = object : PlaybackAuthController.AuthKillCallback {
                override fun onAuthKillDecision(killed: Boolean) {
                    Logger.v("Auth-Manager", "[requestCurrentChannel.onAuthKillDecision] #authKill; channelId: '%s', streamAccessName: '%s', killed: %s", channelId, streamAccessName, killed)
                    requestCurrentChannelLocalStation(channelId, stationCallback, errorCallback)
                }

                override fun onAuthKillError(errorCode: String, error: String) {
                    Logger.w("Auth-Manager", "[requestCurrentChannel.onAuthKillError] #mvpd; #callSign; error: '%s'", error)
                    errorCallback?.onError(error)
                }
            }
            authController?.checkAuthKill(channelId, streamAccessName, genericError, callback)
        } else {
            stationCallback?.onStation(null)
        }
    }

    /**
     * Asks the controller for the local station with a fixed brand string; without a controller no
     * callback fires at all.
     */
    fun requestCurrentChannelLocalStation(channelId: String, stationCallback: StationCallback?, errorCallback: ErrorCallback?) {
        Logger.d("Auth-Manager", "[requestCurrentChannelLocalStation] #callSign; channelId: '%s'", channelId)
        val callback = object : PlaybackAuthController.GeoCallback {
            override fun onGeoResponse(result: GeoResponseBody?, exposeMetadata: Boolean?) {
                Logger.v("Auth-Manager", "[requestCurrentChannelLocalStation] #callSign; result: %s", result)
                buildLocalStation(result, stationCallback, errorCallback)
            }
        }

        authController?.requestLocalStation("nbc", channelId, callback)
    }

    /**
     * Returns -1 when there is no controller, otherwise the controller's result.
     */
    suspend fun resetTempPass(tempPassId: String?): Int {
        Logger.d("Auth-Manager", "[resetTempPass] no args")
        return authController?.resetTempPass(tempPassId) ?: -1
    }

    val authParams: HashMap<String, Any>?
        get() = authController?.getAuthParams()

    /**
     * "videoAuthentication" and "fork", in any case, launch with request code 30 and every other
     * source with 10; dispatchResultSigned uses the same split.
     */
    fun startAuthenticationActivity(activity: Activity, authenticationActivityClass: Class<*>?, comingFrom: String, video: Video?, showTitle: String?) {
        Logger.d("Auth-Manager", "[launchAuthenticationActivity] #mvpd; comingFrom: '%s', activity: %s, clazz: %s, showTitle: %s, video: %s", comingFrom, activity, authenticationActivityClass, showTitle, video)
        val intent = Intent(activity, authenticationActivityClass)
        putComingFromExtras(comingFrom, video, showTitle, intent)

        if ((comingFrom.equals("videoAuthentication", true)) || (comingFrom.equals("fork", true))) {
            activity.startActivityForResult(intent, 30)
        } else {
            activity.startActivityForResult(intent, 10)
        }
    }

    /**
     * The video is wrapped with Parceler so it can travel as an extra, and the authentication flag
     * is set on every intent built here.
     */
    private fun putComingFromExtras(comingFrom: String?, video: Video?, showTitle: String?, intent: Intent) {
        intent.putExtra("coming_from", comingFrom)
        if (video != null) {
            intent.putExtra("video", Parcels.wrap(video))
        }
        if (showTitle != null) {
            intent.putExtra("show_title", showTitle)
        }
        intent.putExtra("is_coming_from_authentication", true)
    }

    /**
     * Later calls use the new controller, and isConfigured is re-evaluated on every read.
     */
    fun setAuthController(controller: PlaybackAuthController?) {
        authController = controller
    }

    /**
     * Authentication is marked as in progress before the controller is called. The listener
     * removes itself and, on success, runs these steps in order: select the provider, refresh the
     * controller state, notify the caller, mark the provider as linked, clear the flag, post the
     * event and emit false. Failure follows the same steps but clears the selection and marks the
     * provider as unlinked.
     */
    fun authenticateMvpd(mvpdId: String?, authCallback: PlaybackAuthService.AuthCallback?, providerAuthCallback: PlaybackAuthService.ProviderAuthCallback?) {
        Logger.d("Auth-Manager", "[authenticateMvpd] #mvpd; mvpdId: %s", mvpdId)
        authInProgressSubject.onNext(true)
        isAuthenticating = true
        val callback = object : AuthListener("am_auth_mvpd") {
            override fun onAuthenticated(mvpd: AuthMVPD) {
                Logger.v("Auth-Manager", "[authenticateMvpd.onAuthenticated] #mvpd; mvpd: %s", mvpd)
                authController?.removeAuthListener(this)
                applyMvpdSelection(mvpd)
                authController?.refreshAuthState()
                authCallback?.onAuthenticated(mvpd)
                PreferenceStore.setTvProviderLinked(true)
                isAuthenticating = false
                val alexaEvent = AlexaMessage(true, mvpd)
                Logger.v("Auth-Manager", "[authenticateMvpd.onAuthenticated] #mvpd; #alexa; message: %s", alexaEvent)
                EventBus.getInstance().post(alexaEvent)
                authInProgressSubject.onNext(false)
            }

            override fun onNotAuthenticated(errorCode: String) {
                Logger.w("Auth-Manager", "[authenticateMvpd.onNotAuthenticated] #mvpd; message: %s", errorCode)
                authController?.removeAuthListener(this)
                applyMvpdSelection(null)
                authCallback?.onNotAuthenticated(errorCode)
                PreferenceStore.setTvProviderLinked(false)
                isAuthenticating = false
                val alexaEvent = AlexaMessage(false, null)
                Logger.v("Auth-Manager", "[authenticateMvpd.onNotAuthenticated] #mvpd; #alexa; message: %s", alexaEvent)
                EventBus.getInstance().post(alexaEvent)
                authInProgressSubject.onNext(false)
            }
        }
        val providerCallback = object : PlaybackAuthService.ProviderAuthCallback {
            override fun onProviderAuthCancelled() {
                // A cancel resets only isAuthenticating before it forwards the cancel;
                // authInProgressSubject is not changed here.
                isAuthenticating = false
                providerAuthCallback?.onProviderAuthCancelled()
            }

            override fun onProviderAuthenticated(authMVPD: AuthMVPD, result: String) {
                providerAuthCallback?.onProviderAuthenticated(authMVPD, result)
            }
        }
        authController?.authenticateMvpd(mvpdId, callback, providerCallback)
    }

    /**
     * Records the start time for sessionTime and raises both in-progress signals; the controller
     * sends its answer straight to the caller's listener, so this class never clears them on
     * completion.
     */
    fun authorize(payload: PlaybackAuthPayload, callback: PlaybackAuthController.PlaybackAuthListener) {
        authorizeStartedAt = SystemClock.elapsedRealtime()
        isAuthenticating = true
        authInProgressSubject.onNext(true)
        authController?.authorize(payload, callback)
    }

    /** The player gave up the pending authorization; it drops a late answer by its callback id. */
    fun cancelAuthorization() {
        isAuthenticating = false
        authInProgressSubject.onNext(false)
    }

    /** Milliseconds since the last authorization was asked for: how long the content took to get ready. */
    val sessionTime: Long
        get() = if (authorizeStartedAt < 0) 0 else SystemClock.elapsedRealtime() - authorizeStartedAt

    /** An item that failed to play must be authorized again before it plays. */
    fun onPlaybackError(guid: String?) {
        removePreauthorized(guid)
    }

    /** While the provider's kill switch is on, the sign-in can't authorize and playback stays blocked. */
    val isAuthKillActive: Boolean
        get() = authKillWindow

    /**
     * The same value as isAuthKillActive, and so the same as authKillWindow.
     */
    val isPlaybackBlocked: Boolean
        get() = isAuthKillActive

    /** A resource the provider refused in its last authorization stays blocked. */
    fun isResourceBlocked(resourceId: String): Boolean =
        AppComponent.getInstance().authorizationStore.isNotAuthorized(resourceId)

    /** The audience segments the ad requests carry (data provider id and user id with the signals). */
    fun setAudienceData(data: Map<*, *>?, dpId: String?, dpUuid: String?) {
        audienceData = data
        audienceDpId = dpId
        audienceDpUuid = dpUuid
    }

    /**
     * The brands are cleared first, so a null list leaves none and isBrandAllowed then returns
     * false; for a non-null list, the joined names are published before the set is filled.
     */
    fun setSelectedBrands(mvpdBrandNamesList: List<String>?) {
        selectedBrands.clear()
        if (mvpdBrandNamesList == null) return
        val list = joinMvpdNames(mvpdBrandNamesList)
        mvpdListSubject.onNext(list)
        selectedBrands.addAll(mvpdBrandNamesList)
    }

    /**
     * For example, ["A", "B"] becomes "A, B".
     */
    private fun joinMvpdNames(mvpdNames: List<String>): String {
        return TextUtils.join(", ", mvpdNames)
    }

    /**
     * Builds an intent with only the coming-from extras and no video or title; starting it is left
     * to the caller.
     */
    fun createAuthIntent(context: Context?, clazz: Class<*>?, comingFrom: String): Intent {
        val intent = Intent(context, clazz)
        putComingFromExtras(comingFrom, null, null, intent)
        return intent
    }

    fun setRegion(clientRegion: String?) {
        authController?.setClientRegion(clientRegion)
    }

    fun setAuthTrackingEnabled(enabled: Boolean) {
        authController?.setTrackingEnabled(enabled)
    }

    /**
     * The controller's logout completion is ignored.
     */
    fun clearClientlessAuth() {
        authController?.logoutClientless(object : PlaybackAuthController.LogoutCallback {
            override fun onLogoutComplete() {}
        })
    }

    /**
     * Without a controller nothing is checked and the callback never fires. Success marks the
     * provider as linked, while failure clears the selection but leaves the linked preference as
     * it is.
     */
    fun checkAuthentication(authCallback: PlaybackAuthService.AuthCallback) {
        if (authController != null) {
            Logger.d("Auth-Manager", "[checkAuthentication] #configDebug; no args")
            val params = HashMap<String, Any>()
            val callback = object : AuthListener("am_auth_check") {
                override fun onAuthenticated(mvpd: AuthMVPD) {
                    Logger.v("Auth-Manager", "[checkAuthentication.onAuthenticated] #configDebug; mvpd: %s", mvpd)
                    applyMvpdSelection(mvpd)
                    PreferenceStore.setTvProviderLinked(true)
                    authCallback.onAuthenticated(mvpd)
                }
                override fun onNotAuthenticated(errorCode: String) {
                    Logger.w("Auth-Manager", "[checkAuthentication.onNotAuthenticated] #configDebug; error: %s", errorCode)
                    applyMvpdSelection(null)
                    authCallback.onNotAuthenticated(errorCode)
                }
            }
            authController?.checkAuthentication(callback)
        }
    }

    /**
     * The three savers below each write one key of "auth_manager_prefs"; by the SharedPreferences
     * contract, putting a null string removes that key.
     */
    private fun saveAppLoggedImage(logo: String?) {
        if (context != null) {
            val sharedPreference = context.getSharedPreferences("auth_manager_prefs", Activity.MODE_PRIVATE)
            if (sharedPreference != null) {
                val editor = sharedPreference.edit()
                if (editor != null) {
                    editor.putString("MVPD_APP_LOGGED_IMAGE", logo)?.apply()
                }
            }
        }
    }

    private fun saveAdvertisingKey(logo: String?) {
        if (context != null) {
            val sharedPreference = context.getSharedPreferences("auth_manager_prefs", Activity.MODE_PRIVATE)
            if (sharedPreference != null) {
                val editor = sharedPreference.edit()
                if (editor != null) {
                    editor.putString("MVPD_ADVERTISING_KEY", logo)?.apply()
                }
            }
        }
    }

    /**
     * Nothing is written for a null provider; for a non-null one, each of the three fields is
     * written, and a null field deletes its stored key.
     */
    private fun savePrefs(mvpd: AuthMVPD?) {
        val mvpdAdvertisingKey:String? = mvpd?.advertisingKey
        if (mvpd != null) {
            saveAdvertisingKey(mvpdAdvertisingKey)
        }
        val mvpdAppLogoUrl:String? = mvpd?.appLoggedImage
        if (mvpd != null) {
            saveAppLoggedImage(mvpdAppLogoUrl)
        }
        val mvpdProviderUrl:String? = mvpd?.providerUrl
        if (mvpd != null) {
            saveProviderUrl(mvpdProviderUrl)
        }
    }

    private fun saveProviderUrl(logo: String?) {
        if (context != null) {
            val sharedPreference = context.getSharedPreferences("auth_manager_prefs", Activity.MODE_PRIVATE)
            if (sharedPreference != null) {
                val editor = sharedPreference.edit()
                if (editor != null) {
                    editor.putString("MVPD_PROVIDER_URL", logo)?.apply()
                }
            }
        }
    }

    fun clearTempPass() {
        authController?.clearTempPass()
    }

    suspend fun clearTempPassAndWait() {
        authController?.clearTempPassAndWait()
    }

    @Suppress("SameParameterValue")
    private fun isVideoOrForkSource(comingFrom: String): Boolean {
        return comingFrom.equals("videoAuthentication", ignoreCase = true) || comingFrom.equals("fork", ignoreCase = true)
    }

    /**
     * The caller's bundle is copied first and the coming-from extras after it, so those keys
     * override any that are also in the bundle. A fragment with no context launches nothing.
     */
    private fun startFragmentForAuth(
        fragment: Fragment,
        authClass: Class<*>?,
        comingFrom: String,
        video: Video?,
        showTitle: String?,
        bundle: Bundle?
    ) {
        Logger.d("Auth-Manager", "[launchAuthenticationActivity] #mvpd; comingFrom: '%s', fragment: %s, clazz: %s, showTitle: %s, video: %s", comingFrom, fragment, authClass, showTitle, video)

        val context = fragment.context ?: return
        val intent = Intent(context, authClass).apply {
            bundle?.let { putExtras(it) }
        }

        putComingFromExtras(comingFrom, video, showTitle, intent)

        if (isVideoOrForkSource(comingFrom)) {
            fragment.startActivityForResult(intent, 30)
        } else {
            fragment.startActivityForResult(intent, 10)
        }
    }

    fun setServiceZip(serviceZip: String?) {
        authController?.setServiceZip(serviceZip)
    }

    /**
     * Like checkAuthentication, except that it also posts the sign-in event and never changes the
     * linked preference; without a controller nothing happens.
     */
    fun completeAuthentication(authCallback: PlaybackAuthService.AuthCallback?) {
        val params = HashMap<String, Any>()
        val callback = object : AuthListener("am_auth_complete") {
            override fun onAuthenticated(mvpd: AuthMVPD) {
                applyMvpdSelection(mvpd)

                authCallback?.onAuthenticated(mvpd)
                val alexaEvent = AlexaMessage(true, mvpd)
                Logger.v("Auth-Manager", "[completeAuthentication.onAuthenticated] #alexa; message: %s", alexaEvent)
                EventBus.getInstance().post(alexaEvent)
            }

            override fun onNotAuthenticated(errorCode: String) {
                applyMvpdSelection(null)

                authCallback?.onNotAuthenticated(errorCode)
                val alexaEvent = AlexaMessage(false, null)
                Logger.v("Auth-Manager", "[completeAuthentication.onNotAuthenticated] #alexa; message: %s", alexaEvent)
                EventBus.getInstance().post(alexaEvent)
            }
        }
        authController?.completeAuthentication(callback)
    }

    /**
     * Gson writes a null selection as the string "null", which restoreSelectedMvpd later parses
     * back to no selection; a temp-pass selection is never written.
     */
    private fun cacheSelectedMvpd() {
        if (selectedMvpd != null && selectedMvpd!!.isTempPass) return

        try {
            PreferenceStore.getPreferences().edit().putString("selectedMvpd", Gson().toJson(selectedMvpd)).apply()
        } catch (e: IllegalArgumentException) {
            Logger.e("Auth-Manager", "Error while caching selected mvpd: %s", e.message)
        }
    }

    /**
     * A null list publishes nothing; sign-out publishes "None" instead.
     */
    fun publishServiceList(mvpdBrandNamesList: List<String>?) {
        if (mvpdBrandNamesList != null) {
            val list = joinMvpdNames(mvpdBrandNamesList)
            serviceListSubject.onNext(list)
        }
    }

    /**
     * Local state is cleared first: the selection, the brands, and "None" on both subjects, and
     * only then is the controller asked to log out; its completion is ignored.
     */
    fun signOut() {
        Logger.i("Auth-Manager", "[signOut] no args")
        applyMvpdSelection(null)
        selectedBrands.clear()
        mvpdListSubject.onNext("None")
        serviceListSubject.onNext("None")
        authController?.signOut(object : PlaybackAuthController.LogoutCallback {
            override fun onLogoutComplete() {}
        })
    }

    /**
     * Without a controller, the failure is reported at once. Otherwise the fixed region "usa" is
     * used, a missing first coast becomes "", and a missing second coast or DMA code reports
     * failure.
     */
    fun fetchCoast(coastCallback: CoastCallback, coastFallback: CoastFallback) {
        Logger.d("Auth-Manager", "[getCoast] #mvpd; #callSign; coastCallback: %s", coastCallback)
        if (authController == null) {
            Logger.e("Auth-Manager", "[getCoast] #mvpd; #callSign; failed (authController is null)")
            coastFallback.onCoastFailure("authController is null")
            return
        }

        val clientRegion = "usa"
        val videoAdKey = "usa"
        val callback = object : PlaybackAuthController.GeoCallback {
            override fun onGeoResponse(result: GeoResponseBody?, exposeMetadata: Boolean?) {
                Logger.v("Auth-Manager", "[getCoast] #mvpd; #callSign; result: %s", result)
                val adobe: String = result?.localizedChannelInfo?.adobeCoast ?: ""
                val dtci: String? = result?.localizedChannelInfo?.dtciCoast
                val dmaCode: String? = result?.localizedChannelInfo?.dma
                if (dtci != null && dmaCode != null) {
                    coastCallback.onCoast(adobe, dtci, dmaCode)
                } else {
                    coastFallback.onCoastFailure("Local geo did not return dma")
                }
            }
        }
        authController?.requestGeoLocation(clientRegion, videoAdKey, false, callback)
    }

    /**
     * There are three routes. The reg-code screen coming from "nbcFirst" is launched directly; any
     * other reg-code launch first generates a code; every other screen runs startAuthentication
     * and decides from its outcome.
     */
    fun startAuthenticationFragment(
        fragment: Fragment,
        authenticationActivityClass: Class<*>,
        comingFrom: String,
        video: Video?,
        showTitle: String? = null,
        bundle: Bundle? = null
    ) {
        Logger.d("Auth-Manager", "[startAuthenticationProcess] #mvpd; mvpdCount: %s, comingFrom: '%s', fragment: %s, authenticationActivityClass: %s, showTitle: %s, video: %s", mvpdList?.size, comingFrom, fragment, authenticationActivityClass, showTitle, video)

        // Both checks are exact and case-sensitive, so a class with any other simple name takes
        // the non-reg-code route.
        val isComingFromNbcFirst = "nbcFirst" == comingFrom
        val isRegCodeActivity = "RegCodeActivity" == authenticationActivityClass.simpleName

        if (isRegCodeActivity && isComingFromNbcFirst) {
            Logger.v("Auth-Manager", "[startAuthenticationProcess] #mvpd; isRegCodeActivity: true, comingFrom: 'nbcFirst'")
            startFragmentForAuth(fragment, authenticationActivityClass, comingFrom, video, showTitle, bundle)
            return
        }

        if (isRegCodeActivity) {
            Logger.v("Auth-Manager", "[startAuthenticationProcess] #mvpd; isRegCodeActivity: true, comingFrom: '%s'", comingFrom)
            val regCodeCallback = object : PlaybackAuthController.RegCodeCallback {
                // A success with a null code launches nothing, while a failure falls back to a
                // plain launch of the same screen.
                override fun onGenerateRegCodeSuccess(regCode: RegCodeObject?) {
                    Logger.v("Auth-Manager", "[startAuthenticationProcess.onGenerateRegCodeSuccess] comingFrom: '%s', regCode: %s", comingFrom, regCode)
                    if (regCode != null) {
                        startRegCodeFragment(fragment, authenticationActivityClass, regCode)
                    }
                }

                override fun onGenerateRegCodeFailed(errorMessage: String?) {
                    Logger.w("Auth-Manager", "[startAuthenticationProcess.onGenerateRegCodeFailed] comingFrom: '%s', errorMessage: '%s'", comingFrom, errorMessage)
                    startFragmentForAuth(fragment, authenticationActivityClass, comingFrom, video, showTitle, bundle)
                }
            }
            authController?.generateRegCode(regCodeCallback)
            return
        }

        Logger.v("Auth-Manager", "[startAuthenticationProcess] #mvpd; isRegCodeActivity: false, comingFrom: '%s'", comingFrom)
        val mvpdCallback = object : AuthCallbackOwner("am_start_auth_fra") {
            override fun onAuthenticated(mvpd: AuthMVPD?) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticated] #mvpd; comingFrom: '%s', mvpd: %s", comingFrom, mvpd)
                applyMvpdSelection(mvpd)
            }

            // The controller's listener in startAuthentication has already stored the list. An
            // empty or null list shows the linking toast instead of opening the picker.
            override fun onAuthenticationRequested(mvpdList: List<AuthMVPD>?) {
                this@AuthManager.mvpdList = mvpdList
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticationRequested] #mvpd; comingFrom: '%s', mvpdList.size: %s", comingFrom, this@AuthManager.mvpdList?.size)
                if (this@AuthManager.mvpdList == null || this@AuthManager.mvpdList!!.isEmpty()) {
                    showLinkingToast(fragment.context)
                } else {
                    startFragmentForAuth(fragment, authenticationActivityClass, comingFrom, video, showTitle, bundle)
                }
            }

            // Any existing clientless session is cleared before the new reg code is shown.
            override fun onClientlessRequested(regCode: RegCodeObject) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onClientlessAuthenticationRequested] #mvpd; comingFrom: '%s', regCode: %s", comingFrom, regCode)
                clearClientlessAuth()
                startRegCodeFragment(fragment, authenticationActivityClass, regCode)
            }
        }
        startAuthentication(mvpdCallback)
    }

    /**
     * The toast uses the context passed in, which comes from the activity or the fragment.
     */
    private fun showLinkingToast(context: Context?) {
        Logger.e("Auth-Manager", "[showMvpdLinkingError] #mvpd; no args")
        Toast.makeText(context, R.string.mvpd_linking_error, Toast.LENGTH_LONG).show()
    }

    /**
     * Always request code 10; unlike the activity version, this one carries no video.
     */
    private fun startRegCodeFragment(f: Fragment, authenticationActivityClass: Class<*>, regCode: RegCodeObject) {
        Logger.d("Auth-Manager", "[launchAuthenticationActivity] #mvpd; fragment: %s, clazz: %s, regCode: %s", f, authenticationActivityClass, regCode)
        val intent = Intent(f.context, authenticationActivityClass)
        intent.putExtra("reg_code", regCode.code)
        intent.putExtra("registration_url", regCode.registrationUrl)
        intent.putExtra("is_coming_from_authentication", true)
        f.startActivityForResult(intent, 10)
    }

    /**
     * The activity version of startAuthenticationFragment. Here an authenticated outcome also
     * reports a signed-in result to the activity, and the reg-code screen receives the video.
     */
    fun startAuthenticationFlow(activity: Activity, authenticationActivityClass: Class<*>?, comingFrom: String, video: Video? = null, showTitle: String? = null) {
        Logger.d("Auth-Manager", "[startAuthenticationProcess] #mvpd; mvpdCount: %s, comingFrom: '%s', activity: %s, authenticationActivityClass: %s, showTitle: %s", mvpdList?.size, comingFrom, activity, authenticationActivityClass, showTitle)

        val isComingFromNbcFirst = "nbcFirst" == comingFrom
        val isRegCodeActivity = "RegCodeActivity" == authenticationActivityClass?.simpleName

        if (isRegCodeActivity && isComingFromNbcFirst) {
            Logger.v("Auth-Manager", "[startAuthenticationProcess] #mvpd; isRegCodeActivity: true, comingFrom: 'nbcFirst'")
            startAuthenticationActivity(activity, authenticationActivityClass, comingFrom, video, showTitle)
            return
        }

        if (isRegCodeActivity) {
            Logger.v("Auth-Manager", "[startAuthenticationProcess] #mvpd; isRegCodeActivity: true, comingFrom: '%s'", comingFrom)
            val regCodeCallback = object : PlaybackAuthController.RegCodeCallback {
                override fun onGenerateRegCodeSuccess(regCode: RegCodeObject?) {
                    Logger.v("Auth-Manager", "[startAuthenticationProcess.onGenerateRegCodeSuccess] comingFrom: '%s', regCode: %s", comingFrom, regCode)
                    if (regCode != null) {
                        startRegCodeActivity(activity, authenticationActivityClass, regCode, video)
                    }
                }

                override fun onGenerateRegCodeFailed(errorMessage: String?) {
                    Logger.w("Auth-Manager", "[startAuthenticationProcess.onGenerateRegCodeFailed] comingFrom: '%s', errorMessage: '%s'", comingFrom, errorMessage)
                    startAuthenticationActivity(activity, authenticationActivityClass, comingFrom, video, showTitle)
                }
            }
            authController?.generateRegCode(regCodeCallback)
            return
        }

        Logger.v("Auth-Manager", "[startAuthenticationProcess] #mvpd; isRegCodeActivity: false, comingFrom: '%s'", comingFrom)
        val mvpdCallback = object : AuthCallbackOwner("am_start_auth") {
            override fun onAuthenticated(mvpd: AuthMVPD?) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticated] #mvpd; comingFrom: '%s', mvpd: %s", comingFrom, mvpd)
                applyMvpdSelection(mvpd)
                dispatchResultSigned(activity, comingFrom)
            }

            override fun onAuthenticationRequested(mvpdList: List<AuthMVPD>?) {
                this@AuthManager.mvpdList = mvpdList
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticationRequested] #mvpd; comingFrom: '%s', mvpdList.size: %s", comingFrom, this@AuthManager.mvpdList?.size)
                if (this@AuthManager.mvpdList == null || this@AuthManager.mvpdList!!.isEmpty()) {
                    showLinkingToast(activity)
                } else {
                    startAuthenticationActivity(activity, authenticationActivityClass, comingFrom, video, showTitle)
                }
            }

            override fun onClientlessRequested(regCode: RegCodeObject) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onClientlessAuthenticationRequested] #mvpd; comingFrom: '%s', regCode: %s", comingFrom, regCode)
                clearClientlessAuth()
                startRegCodeActivity(activity, authenticationActivityClass, regCode, video)
            }
        }
        startAuthentication(mvpdCallback)
    }

    /**
     * Each of the three outcomes removes the listener, applies the selection (null unless
     * authenticated), notifies the caller and emits false on the in-progress subject. A cancel
     * only posts a signed-out event and leaves the listener registered.
     */
    fun startAuthentication(authCallback: AuthCallback?) {
        Logger.d("Auth-Manager", "[startAuthenticationProcess] #mvpd; callback: %s", authCallback)
        val callback = object : StartAuthListener("am_start_auth") {
            override fun onAuthenticated(mvpd: AuthMVPD?) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticated] #mvpd; mvpd: %s", mvpd)
                authController?.removeStartAuthListener(this)

                applyMvpdSelection(mvpd)
                authCallback?.onAuthenticated(mvpd)

                val alexaEvent = AlexaMessage(true, mvpd)
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticated] #mvd; #alexa; message: %s", alexaEvent)
                EventBus.getInstance().post(alexaEvent)

                // AppConfig hears about a successful provider sign-in before the controller state
                // is refreshed.
                AppConfig.onMvpdAuthenticated()
                authController?.refreshAuthState()
                authInProgressSubject.onNext(false)
            }

            override fun onAuthenticationRequested(mvpdList: List<AuthMVPD>) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onAuthenticationRequested] #mvpd; mvpdList.size: %s", mvpdList.size)
                authController?.removeStartAuthListener(this)
                applyMvpdSelection(null)
                // The selection is cleared before the new list is stored, so no name is copied
                // during that clear.
                this@AuthManager.mvpdList = mvpdList
                authCallback?.onAuthenticationRequested(mvpdList)
                authInProgressSubject.onNext(false)
            }

            override fun onClientlessRequested(regCodeObject: RegCodeObject) {
                Logger.v("Auth-Manager", "[startAuthenticationProcess.onClientlessAuthenticationRequested] #mvpd; regCodeObject: %s", regCodeObject)
                authController?.removeStartAuthListener(this)
                applyMvpdSelection(null)
                // The clientless event carries the reg code object itself instead of a provider.
                val alexaEvent = AlexaMessage(regCodeObject)
                Logger.d("Auth-Manager", "[startAuthenticationProcess.onClientlessAuthenticationRequested] #mvpd; #alexa; message: %s", alexaEvent)
                EventBus.getInstance().post(alexaEvent)
                authCallback?.onClientlessRequested(regCodeObject)
                authInProgressSubject.onNext(false)
            }

            override fun onAuthenticationCancelled() {
                Logger.d("Auth-Manager", "[startAuthenticationProcess.onAuthenticationCancelled]")
                val alexaEvent = AlexaMessage(false, null)
                EventBus.getInstance().post(alexaEvent)
            }
        }
        authController?.startAuthentication(callback)
    }

    /**
     * The video is added only when present, and the launch always uses request code 10.
     */
    private fun startRegCodeActivity(activity: Activity, authenticationActivityClass: Class<*>?, regCode: RegCodeObject, video: Video?) {
        Logger.d("Auth-Manager", "[launchAuthenticationActivity] #mvpd; activity: %s, clazz: %s, regCode: %s, video: %s", activity, authenticationActivityClass, regCode, video)
        val intent = Intent(activity, authenticationActivityClass)
        video?.let { intent.putExtra("video", Parcels.wrap(it)) }
        intent.putExtra("reg_code", regCode.code)
        intent.putExtra("registration_url", regCode.registrationUrl)
        intent.putExtra("is_coming_from_authentication", true)
        activity.startActivityForResult(intent, 10)
    }

    /**
     * Only activities that implement ActivityResultDispatcher receive result code 20, under
     * request code 30 or 10 as in the launch. A null source becomes "null" and therefore goes to
     * 10.
     */
    private fun dispatchResultSigned(activity: Activity, comingFrom: String?) {
        Logger.i("Auth-Manager", "[dispatchResultSigned] activity: %s, comingFrom: '%s'", activity, comingFrom)
        if (activity !is ActivityResultDispatcher) {
            Logger.w("Auth-Manager", "[dispatchResultSigned] rejected (activity is not instance of ActivityResultDispatcher)")
            return
        }

        if (isVideoOrForkSource(comingFrom.toString())) {
            activity.dispatchActivityResult(30, 20, null)
        } else {
            activity.dispatchActivityResult(10, 20, null)
        }
    }

    /**
     * Whatever the controller returns as its token, or null without a controller.
     */
    val authToken: Any? get() {
        return authController?.getAuthToken()
    }

    companion object
}
