// Stand-in for the TV-provider sign-in module (a PlaybackAuthService that PlayerModuleManager loads by class name), which can't be had here: only what the app calls.
package com.cylara.playback_auth

import android.content.Context
import com.cylara.android.player_config.model.ModuleModel
import com.cylara.playback_auth_base.PlaybackAuthService
import com.cylara.playback_auth_base.model.AuthMVPD
import io.reactivex.subjects.BehaviorSubject
import modules.Module

/**
 * Lists no providers and refuses: not authenticated, authorization failed, temp pass inactive.
 * Only a test's own calls change that: [providers], [signIn], [entitledResources], [zip] and [tempPassActive]. A
 * resource is authorized only for a signed-in user or a running temp pass, and only when it is in
 * [entitledResources].
 * Picking a provider that has a sign-in page (its mvpdUrl) while no one is signed in hands that page
 * to the app; completing the sign-in there still answers "not authenticated" until [signIn].
 */
class ProviderSignInModule : Module, PlaybackAuthService {

    private var signedIn: AuthMVPD? = null
    private val authCallbacks = mutableListOf<PlaybackAuthService.AuthCallback>()
    private val mvpdCallbacks = mutableListOf<PlaybackAuthService.MvpdCallback>()
    private val malformedDpmiResponse = BehaviorSubject.create<String>()
    var config: ModuleModel? = null
        private set
    var clientlessModule: PlaybackAuthService? = null
        private set
    /** The providers offered for sign-in; none. */
    val providers = mutableListOf<AuthMVPD>()
    /** Resource ids the signed-in provider may play; empty, so every authorization fails. */
    val entitledResources = mutableSetOf<String>()
    /** The signed-in provider's service zip (the viewer's billing address); none. */
    var zip = ""
    /** Whether a temp pass runs; off. */
    var tempPassActive = false

    /** Signs [mvpd] in (null signs out), as a provider's sign-in page would. */
    fun signIn(mvpd: AuthMVPD?) {
        signedIn = mvpd
    }

    override fun initWithConfig(config: ModuleModel?) {
        this.config = config
    }

    override fun setClientlessModule(module: PlaybackAuthService) {
        clientlessModule = module
    }

    override fun init(application: Context, callback: PlaybackAuthService.ProviderCallback) = callback.onSuccess()

    override fun serviceZip(callback: (String) -> Unit) = callback(if (signedIn != null) zip else "")

    override fun getMvpdList(callback: (List<AuthMVPD>) -> Unit) = callback(providers.toList())

    override fun setSelectedProvider(
        mvpdId: String,
        checkAuthcallback: PlaybackAuthService.AuthCallback,
        providerAuthCallback: PlaybackAuthService.ProviderAuthCallback
    ) {
        val provider = providers.firstOrNull { it.id == mvpdId }
        val signInPage = provider?.mvpdUrl
        if (signedIn == null && provider != null && signInPage != null) {
            providerAuthCallback.onProviderAuthenticated(provider, signInPage)
        } else {
            report(checkAuthcallback)
        }
    }

    override fun loginCanceled(callback: PlaybackAuthService.LoginCanceledCallback) = callback.onCanceled()

    override fun completeAuthentication(callback: PlaybackAuthService.AuthCallback) = report(callback)

    override fun authorizeResource(resourceId: String, callback: PlaybackAuthService.ResourceAuthCallback) {
        if ((signedIn != null || tempPassActive) && resourceId in entitledResources) {
            callback.onAuthorized(resourceId, "authorized")
        } else {
            callback.onAuthorizationFailed(resourceId, AUTHORIZATION_FAILED)
        }
    }

    override fun authorizeForServiceZip(callback: PlaybackAuthService.ServiceZipCallback) = serviceZip(callback::onServiceZip)

    override fun checkAuthenticationStatus(callback: PlaybackAuthService.AuthCallback) = report(callback)

    override fun checkAdobeAuthStatus(callback: PlaybackAuthService.AuthCallback) = report(callback)

    override fun preFlightCheck() {}

    override fun getAuthentication(callback: PlaybackAuthService.MvpdCallback) {
        mvpdCallbacks += callback
        callback.onMvpdListLoaded(providers.toList())
    }

    override fun logout(callback: PlaybackAuthService.CompletionCallback?) {
        signedIn = null
        callback?.onComplete()
    }

    override fun getMalformedDPMIResponse(): BehaviorSubject<String> = malformedDpmiResponse

    override fun removeCallback(callback: PlaybackAuthService.AuthCallback) {
        authCallbacks -= callback
    }

    override fun removeCallback(callback: PlaybackAuthService.MvpdCallback) {
        mvpdCallbacks -= callback
    }

    override fun clearCallbacks() {
        authCallbacks.clear()
        mvpdCallbacks.clear()
    }

    override fun getDpmiErrorMapping(): HashMap<String, Any> = HashMap()

    override fun getTempPassId(): String = ""

    override fun getTempPassTtl(): Long = 0L

    override suspend fun attemptTempPassInitialization(tempPassId: String, mrssResourceId: String): Boolean = tempPassActive

    override suspend fun resetTempPass(tempPassKey: String): Int = 0

    override suspend fun clearTempPass() {}

    override fun tempPassLogout() {
        tempPassActive = false
    }

    override fun isTempPassActive(): Boolean = tempPassActive

    /** A running temp pass authenticates as the temp pass provider, as the real service does. */
    private fun report(callback: PlaybackAuthService.AuthCallback) {
        val mvpd = signedIn ?: if (tempPassActive) AuthMVPD().apply { id = "TempPass"; isTempPass = true } else null
        if (mvpd != null) callback.onAuthenticated(mvpd) else callback.onNotAuthenticated(NOT_AUTHENTICATED)
    }

    companion object {
        const val NOT_AUTHENTICATED = "not authenticated"
        const val AUTHORIZATION_FAILED = "authorization failed"
    }
}
