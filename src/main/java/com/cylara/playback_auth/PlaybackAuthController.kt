package com.cylara.playback_auth

import app.data.request.GeoBody
import auth.AuthError
import auth.PlaybackAuthShared
import com.cylara.app.features.geo.common.GeoResponseBody
import com.cylara.playback_auth_base.PlaybackAuthService
import com.cylara.playback_auth_base.model.AuthMVPD
import com.cylara.playback_auth_base.model.PlaybackAuthPayload
import com.cylara.playback_auth_base.model.ProgrammingType
import com.cylara.playback_auth_base.model.RegCodeObject
import com.cylara.playback_auth_base.module.PlayerModuleManager
import config.EnvConfig
import geo2.GeoClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listener.AuthListener
import listener.StartAuthListener
import logging.Logger
import okhttp3.OkHttpClient
import java.util.UUID

/**
 * The app's side of the TV-provider sign-in: it keeps the signed-in provider and the session, and
 * asks the sign-in module ([PlaybackAuthService]) for authentication, authorization and temp pass.
 * A resource plays only when the module authorizes it.
 */
class PlaybackAuthController(private val service: PlaybackAuthService) {

    /** Loads the sign-in module the player config names under [moduleId]. */
    constructor(moduleManager: PlayerModuleManager, moduleId: String) :
        this(moduleManager.getModule(moduleId) as PlaybackAuthService)

    interface TokenCallback {
        fun onSuccess(token: String?)
        fun onFailure(error: String?)
    }

    interface AuthKillCallback {
        fun onAuthKillDecision(killed: Boolean)
        fun onAuthKillError(errorCode: String, error: String)
    }

    interface GeoCallback {
        fun onGeoResponse(result: GeoResponseBody?, exposeMetadata: Boolean?)
    }

    interface LogoutCallback {
        fun onLogoutComplete()
    }

    interface RegCodeCallback {
        fun onGenerateRegCodeSuccess(regCode: RegCodeObject?)
        fun onGenerateRegCodeFailed(errorMessage: String?)
    }

    /** Hears how a playback authorization ends. */
    interface PlaybackAuthListener {
        fun onNotAuthenticated(errorCode: String)
        fun onAuthorizedWithoutToken()
        fun onPlaybackAuthorized(adobeResourceId: String, jwtToken: String, externalAdId: String)
        fun onPlaybackAuthorizationFailed(error: Exception)
        fun onInvalidToken()
        fun onAuthzError(error: AuthError)
        fun onAuthenticationRequested(authMVPDs: List<AuthMVPD>?)
        fun onPreFlight()
        fun onLiveNewProgramNotAuthorized(errorMessage: String)
        fun onLiveNewProgramAuthorized()
        fun onNetworkError()
        fun onClientlessAuthenticationRequest(regCodeObject: RegCodeObject)
    }

    interface AuthorizationCallback : PlaybackAuthListener

    /** A listener for one authorization request, known by its [callbackId]. */
    abstract class CallbackIdListener(val callbackId: Int) : AuthorizationCallback

    interface LiveChannelListener {
        fun onChannelAuthorized(resourceId: String?)
    }

    private var activeMvpd: AuthMVPD? = null
    private var sessionId: String? = null
    private var token: String? = null
    private val authListeners = mutableListOf<AuthListener>()
    private val startAuthListeners = mutableListOf<StartAuthListener>()
    private val authKillDecisions = HashMap<String, Boolean>()
    private val preauthorized = HashSet<String>()
    private val authParams = HashMap<String, Any>()

    fun isSignedIn(): Boolean = activeMvpd != null

    fun getActiveMvpdId(): String? = activeMvpd?.id

    fun getActiveMvpdName(): String? = activeMvpd?.displayName

    fun getSessionId(): String? = sessionId

    /** The last token [requestToken] was given. */
    fun getAuthToken(): Any? = token

    fun getAuthParams(): HashMap<String, Any> = HashMap(authParams)

    fun clearSession() {
        signedOut()
    }

    fun setClientRegion(clientRegion: String?) {
        putParam("clientRegion", clientRegion)
    }

    fun setServiceZip(serviceZip: String?) {
        putParam("serviceZip", serviceZip)
    }

    fun setTrackingEnabled(enabled: Boolean) {
        authParams["trackingEnabled"] = enabled
    }

    fun setMetadata(map: Map<String, String>?, extraData: String?, stationID: String?) {
        map?.let { authParams.putAll(it) }
        putParam("extraData", extraData)
        putParam("stationId", stationID)
    }

    /** Starts sign-in: a signed-in user is answered at once, anyone else gets the provider list. */
    fun startAuthentication(listener: StartAuthListener) {
        startAuthListeners += listener
        service.checkAuthenticationStatus(object : PlaybackAuthService.AuthCallback {
            override fun onAuthenticated(authMVPD: AuthMVPD?) {
                signedIn(authMVPD)
                startAuthListeners.toList().forEach { it.onAuthenticated(authMVPD) }
            }

            override fun onNotAuthenticated(result: String) {
                service.getMvpdList { list -> startAuthListeners.toList().forEach { it.onAuthenticationRequested(list) } }
            }
        })
    }

    fun removeStartAuthListener(listener: StartAuthListener) {
        startAuthListeners -= listener
    }

    fun removeAuthListener(listener: AuthListener) {
        authListeners -= listener
    }

    fun authenticateMvpd(mvpdId: String?, listener: AuthListener, providerCallback: PlaybackAuthService.ProviderAuthCallback) {
        if (mvpdId == null) {
            listener.onNotAuthenticated("no provider selected")
            return
        }
        authListeners += listener
        service.setSelectedProvider(mvpdId, answer(listener), providerCallback)
    }

    fun completeAuthentication(listener: AuthListener) {
        authListeners += listener
        service.completeAuthentication(answer(listener))
    }

    fun checkAuthentication(listener: AuthListener) {
        authListeners += listener
        service.checkAuthenticationStatus(answer(listener))
    }

    fun refreshAuthStatus(listener: AuthListener.StatusListener) {
        authListeners += listener
        service.checkAdobeAuthStatus(answer(listener))
    }

    /** Asks the module again and keeps its answer as the signed-in state. */
    fun refreshAuthState() {
        service.checkAuthenticationStatus(answer(null))
    }

    fun generateRegCode(callback: RegCodeCallback) {
        service.getAuthentication(object : PlaybackAuthService.MvpdCallback {
            override fun onRegCodeReceived(regCodeObject: RegCodeObject) {
                service.removeCallback(this)
                callback.onGenerateRegCodeSuccess(regCodeObject)
            }

            override fun onCancelled() {
                service.removeCallback(this)
                callback.onGenerateRegCodeFailed("cancelled")
            }

            override fun onMvpdSelected(authMvpd: AuthMVPD) {}

            override fun onMvpdListLoaded(mvpdList: List<AuthMVPD>?) {
                service.removeCallback(this)
                callback.onGenerateRegCodeFailed("no registration code")
            }
        })
    }

    /**
     * Authorizes the payload's content (its content key, else its channel) for the signed-in user;
     * without one, content that needs no provider (not [PlaybackAuthPayload.isAuthenticated]) plays
     * without a token, as a live channel that needs none does for anyone (an on-demand video's lock
     * is lifted for a provider's viewer, whose provider still authorizes it).
     */
    fun authorize(payload: PlaybackAuthPayload, listener: PlaybackAuthListener) {
        val resourceId = payload.contentKey ?: payload.channel ?: ""
        if (!isSignedIn() || !payload.isAuthenticated && payload.programmingType == ProgrammingType.LIVE) {
            if (payload.isAuthenticated) listener.onNotAuthenticated("not authenticated") else listener.onAuthorizedWithoutToken()
            return
        }
        service.authorizeResource(resourceId, object : PlaybackAuthService.ResourceAuthCallback {
            override fun onAuthorized(resourceId: String, result: String) {
                preauthorized += resourceId
                listener.onPlaybackAuthorized(resourceId, result, "")
            }

            override fun onAuthorizationFailed(resourceId: String, result: String) {
                listener.onAuthzError(AuthError(PlaybackAuthShared.ErrorType.ErrorAuthorization, result, null, PlaybackAuthShared.Severity.Fatal))
            }
        })
    }

    fun removePreauthorized(externalAdId: String?) {
        preauthorized.remove(externalAdId)
    }

    /** A token for [resourceId] is given only to a signed-in user the module authorizes for it. */
    fun requestToken(requestorId: String, resourceId: String, callback: TokenCallback) {
        if (!isSignedIn()) {
            callback.onFailure("not authenticated")
            return
        }
        service.authorizeResource(resourceId, object : PlaybackAuthService.ResourceAuthCallback {
            override fun onAuthorized(resourceId: String, result: String) {
                token = result
                callback.onSuccess(result)
            }

            override fun onAuthorizationFailed(resourceId: String, result: String) = callback.onFailure(result)
        })
    }

    /**
     * Whether provider sign-in is switched off for the channel. It stays on (not killed) unless a
     * decision was kept for the channel; [resetAuthKill] forgets the kept decisions.
     */
    fun checkAuthKill(channelId: String, streamAccessName: String?, ignoreGeoFailure: Boolean, callback: AuthKillCallback) {
        Logger.d("PlaybackAuthController", "[checkAuthKill] channelId: '%s', streamAccessName: '%s'", channelId, streamAccessName)
        callback.onAuthKillDecision(authKillDecisions.getOrPut(channelId) { false })
    }

    fun resetAuthKill() {
        authKillDecisions.clear()
    }

    /** No regional sports network is configured for the sign-in module. */
    fun isRsnChannel(channelId: String): Boolean = false

    /** Asks the geo service for the local station of [resourceId]; a failed call answers null. */
    fun requestLocalStation(requestorId: String, resourceId: String, callback: GeoCallback) {
        requestGeo(resourceId) { callback.onGeoResponse(it, null) }
    }

    fun requestGeoLocation(clientRegion: String?, videoAdKey: String?, exposeMetadata: Boolean, callback: GeoCallback) {
        requestGeo(videoAdKey ?: clientRegion ?: "") { callback.onGeoResponse(it, exposeMetadata) }
    }

    /** The geo check for [channel] at the service zip, answered on the main thread. */
    private fun requestGeo(channel: String, answer: (GeoResponseBody?) -> Unit) {
        val zip = authParams["serviceZip"] as String? ?: ""
        val payload = GeoBody(activeMvpd?.id ?: "", "android", zip, zip, "", "")
        GeoClient(OkHttpClient(), EnvConfig.getInstance().cpcAppKey)
            .createRepository(GeoClient.Environment.ProductionEnvironment)
            .getMetadata(channel, payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer(it) }, { answer(null) })
    }

    fun getTempPassTtl(): Long = service.getTempPassTtl()

    suspend fun isTempPassAvailable(tempPassId: String, mrss: String): Boolean =
        service.attemptTempPassInitialization(tempPassId, mrss) && service.isTempPassActive()

    suspend fun resetTempPass(tempPassId: String?): Int = service.resetTempPass(tempPassId ?: "")

    fun clearTempPass() {
        service.tempPassLogout()
    }

    suspend fun clearTempPassAndWait() {
        service.clearTempPass()
    }

    fun signOut(callback: LogoutCallback) {
        signedOut()
        service.logout(object : PlaybackAuthService.CompletionCallback {
            override fun onComplete() = callback.onLogoutComplete()
        })
    }

    fun logoutClientless(callback: LogoutCallback) {
        service.tempPassLogout()
        callback.onLogoutComplete()
    }

    private fun answer(listener: AuthListener?) = object : PlaybackAuthService.AuthCallback {
        override fun onAuthenticated(authMVPD: AuthMVPD?) {
            signedIn(authMVPD)
            if (authMVPD != null) listener?.onAuthenticated(authMVPD) else listener?.onNotAuthenticated("no provider")
        }

        override fun onNotAuthenticated(result: String) {
            signedOut()
            listener?.onNotAuthenticated(result)
        }
    }

    private fun signedIn(mvpd: AuthMVPD?) {
        if (mvpd == null) return
        if (activeMvpd?.id != mvpd.id || sessionId == null) sessionId = UUID.randomUUID().toString()
        activeMvpd = mvpd
        putParam("mvpdId", mvpd.id)
        // The provider's service zip is the one the geo check sends.
        service.serviceZip { zip -> setServiceZip(zip.ifEmpty { null }) }
    }

    private fun signedOut() {
        activeMvpd = null
        sessionId = null
        token = null
        preauthorized.clear()
        authParams.remove("mvpdId")
    }

    private fun putParam(key: String, value: String?) {
        if (value == null) authParams.remove(key) else authParams[key] = value
    }
}
