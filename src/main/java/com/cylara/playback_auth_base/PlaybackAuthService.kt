package com.cylara.playback_auth_base

import android.content.Context
import com.cylara.playback_auth_base.model.AuthMVPD
import com.cylara.playback_auth_base.model.RegCodeObject
import mn.ProviderError

interface PlaybackAuthService {

    /**
     * Takes another PlaybackAuthService, so one implementation can delegate to a separate
     * clientless module.
     */
    fun setClientlessModule(module: PlaybackAuthService)

    /**
     * Initializes the module
     */
    fun init(application: Context, callback: ProviderCallback)

    /**
     * Get a service zip.
     */
    fun serviceZip(callback: (String) -> Unit)

    /**
     * Get the list of MVPDs
     * @param callback Function to run when the MVPD list has been retrieved
     */
    fun getMvpdList(callback: (List<AuthMVPD>) -> Unit)

    /**
     * Sets the selected MVPD
     */
    fun setSelectedProvider(
        mvpdId: String,
        checkAuthcallback: AuthCallback,
        providerAuthCallback: ProviderAuthCallback
    )

    fun loginCanceled(callback: LoginCanceledCallback)

    /**
     * Completes the authentication of the user
     */
    fun completeAuthentication(callback: AuthCallback)

    /**
     * The callback reports either onAuthorized or onAuthorizationFailed, each with the resourceId
     * passed here.
     */
    fun authorizeResource(resourceId: String, callback: ResourceAuthCallback)
    fun authorizeForServiceZip(callback: ServiceZipCallback)

    interface LoginCanceledCallback {
        fun onCanceled()
    }

    /**
     * Verify if the user is already authenticated
     */
    fun checkAuthenticationStatus(callback: AuthCallback)

    /**
     * Verify if the user is already authenticated with Adobe
     */
    fun checkAdobeAuthStatus(callback: AuthCallback)

    fun preFlightCheck()

    fun getAuthentication(callback: MvpdCallback)

    /**
     * Logout the current user
     */
    fun logout(callback: CompletionCallback? = null)

    /**
     * The element type is String.
     */
    fun getMalformedDPMIResponse(): io.reactivex.subjects.BehaviorSubject<String>

    /**
     * Remove callback from service
     */
    fun removeCallback(callback: AuthCallback)

    /**
     * Remove callback from service
     */
    fun removeCallback(callback: MvpdCallback)

    fun clearCallbacks()

    /**
     * Raw map, as produced by a type such as HashMapTypeToken, from DPMI error keys to mapping
     * values.
     */
    fun getDpmiErrorMapping(): HashMap<String, Any>

    fun getTempPassId(): String

    fun getTempPassTtl(): Long

    /**
     * Suspends until the attempt finishes; the result reports whether temp pass started for the
     * given resource.
     */
    suspend fun attemptTempPassInitialization(tempPassId: String, mrssResourceId: String): Boolean

    /**
     * Suspends and returns an Int result for the reset of the given key.
     */
    suspend fun resetTempPass(tempPassKey: String): Int

    suspend fun clearTempPass()

    fun tempPassLogout()

    fun isTempPassActive(): Boolean

    /**
     * onMvpdListLoaded accepts null, so implementations must handle a missing list as well as an
     * empty one.
     */
    interface MvpdCallback {
        fun onRegCodeReceived(regCodeObject: RegCodeObject)
        fun onCancelled()
        fun onMvpdSelected(authMvpd: AuthMVPD)
        fun onMvpdListLoaded(mvpdList: List<AuthMVPD>?)
    }

    interface CompletionCallback {
        fun onComplete()
    }

    /**
     * onAuthenticated may get a null AuthMVPD; onNotAuthenticated receives a result string
     * describing the outcome.
     */
    interface AuthCallback {
        fun onAuthenticated(authMVPD: AuthMVPD?)
        fun onNotAuthenticated(result: String)
    }

    interface ProviderCallback {
        fun onSuccess()
        fun onError(error: ProviderError)
    }

    interface ProviderAuthCallback {
        fun onProviderAuthCancelled() {}
        fun onProviderAuthenticated(authMVPD: AuthMVPD, result: String) {}
    }

    interface ServiceZipCallback {
        fun onServiceZip(serviceZip: String)
    }

    interface ResourceAuthCallback {
        fun onAuthorizationFailed(resourceId: String, result: String)
        fun onAuthorized(resourceId: String, result: String)
    }
}
