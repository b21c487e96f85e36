/*
 * Turns app events into MobileCore state hits (screens) and action hits (user actions), each
 * carrying a string-keyed context map. Most public track methods start from buildContextData, add
 * their own keys in an apply block, and pass the map to trackState or trackAction, which log it
 * and forward it unchanged. A few methods build their map with buildMap instead, so their hits
 * carry no time fields. Lifecycle collection is separate: onAppStart starts it with the device id
 * and pauseLifecycleData pauses it. The only mutable state is the search flag, which
 * setAftvSearchFlag raises and trackVideoPlayer reads and then clears.
 */
package analytics

import android.app.Activity
import com.adobe.marketing.mobile.MobileCore
import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cpc.core.config.GlobalConfig
import com.cylara.data.model.api.bff.BffItemAnalytics
import com.cylara.playback_auth_base.model.AuthMVPD
import logging.Logger
import util.DateUtils
import device.DeviceInfo
import settings.prefs.PreferenceStore

object OmnitureManager {

    /**
     * Set through setAftvSearchFlag and used by the next trackVideoPlayer on a device where
     * isAftvSearchDevice is true, which reports it and resets it to false. On other devices it is
     * never read or cleared, so a raised flag stays raised.
     */
    private var aftvSearchFlag = false

    /**
     * Logs before forwarding, so the log shows exactly the map the SDK receives, null values
     * included.
     */
    private fun trackState(stateName: String, contextData: Map<String, String?>) {
        Logger.logf(TAG, "[trackState] state: %s, contextData: %s", stateName, contextData)
        MobileCore.trackState(stateName, contextData)
    }

    /**
     * The device id becomes the only context entry for lifecycle start; a null id is still put in
     * under tve.did.
     */
    fun onAppStart(context: Activity) {
        val did: String? = DeviceIdProvider.getDeviceId(context)
        val cData = mapOf(Pair("tve.did", did))
        collectLifecycleData(context, cData)
    }

    /**
     * The activity appears only in the log line; MobileCore.lifecycleStart receives just the map.
     */
    private fun collectLifecycleData(context: Activity, contextData: Map<String, String?>) {
        Logger.logf(TAG, "[collectLifecycleData] context: %s, contextData: %s", context, contextData)
        MobileCore.lifecycleStart(contextData)
    }

    /**
     * Pauses the lifecycle session that onAppStart started; no context data is sent with the
     * pause.
     */
    fun pauseLifecycleData() {
        Logger.log(TAG, "[pauseCollectingLifecycleData] no args")
        MobileCore.lifecyclePause()
    }

    /**
     * Each call returns a new map, so callers can add or overwrite keys in apply without affecting
     * other hits. Keys set here can be replaced by the caller; for example, trackPassSelected
     * writes tve.app and tve.platform again.
     */
    private fun buildContextData(): HashMap<String, String?> {
        val contextData = HashMap<String, String?>()
        contextData["tve.minute"] = DateUtils.currentMinute()
        contextData["tve.hour"] = DateUtils.currentHour()
        contextData["tve.day"] = DateUtils.currentDay()
        contextData["tve.date"] = DateUtils.currentDate()
        contextData["tve.platform"] = getPlatformName()

        // If the config provider, heartbeat or videoApp is null at any step, the fixed default
        // name is used instead, so tve.app is never null.
        val globalConfig = fetchGlobalConfig()
        val videoApp = globalConfig?.heartbeat?.videoApp ?: "NBC Network App"

        contextData["tve.app"] = videoApp
        contextData["tve.network"] = "NBC Entertainment"

        return contextData
    }

    private fun fetchGlobalConfig(): GlobalConfig? {
        // Null when AppComponent has no config provider; every caller falls back to the default
        // app name.
        return AppComponent.getInstance().getConfigProvider()?.globalConfig
    }

    /**
     * The checks run in this order and the first match wins, so a device that reports both Fire TV
     * and Android TV is labeled Fire TV. A device matching none of the checks gets the mobile
     * label.
     */
    private fun getPlatformName(): String = when {
        DeviceInfo.getInstance().isFireTv() -> "Amazon Fire TV"
        DeviceInfo.getInstance().isAndroidTv() -> "Android TV"
        DeviceInfo.getInstance().isFireTablet() -> "Amazon Fire Tablet"
        DeviceInfo.getInstance().isPortalTablet() -> "Portal Tablet"
        DeviceInfo.getInstance().isPortalTv() -> "Portal TV"
        else -> "Mobile App"
    }

    /**
     * Same as trackState but sends an action hit; nothing is logged or sent beyond the given name
     * and map.
     */
    private fun trackAction(actionName: String, contextData: Map<String, String?>) {
        Logger.logf(TAG, "[trackAction] action: %s, contextData: %s", actionName, contextData)
        MobileCore.trackAction(actionName, contextData)
    }

    fun trackVideoPlayer(show: String?, videoTitle: String?) {
        // The state name and tve.title are both the fixed player label; only the program, episode
        // and search flag vary between calls.
        trackState("VIDEO PLAYER", buildContextData().apply {
            this["tve.contenthub"] = "VIDEO PLAYER"
            this["tve.title"] = "VIDEO PLAYER"
            // A null or empty show leaves tve.program out of the map. A null videoTitle is still
            // stored, as a null value under tve.episodetitle.
            show?.takeIf { it.isNotEmpty() }?.let {
                this["tve.program"] = show
            }
            this["tve.episodetitle"] = videoTitle

            // The search flag is reported once and then cleared
            if (DeviceInfo.getInstance().isAftvSearchDevice()) {
                // The flag is copied into the map before it is reset. A flag raised before
                // playback is sent as "true" on this hit and as "false" on the next one.
                this["tve.aftvsearch"] = aftvSearchFlag.toString()
                setAftvSearchFlag(false)
            }
        })
    }

    fun setAftvSearchFlag(flag: Boolean) {
        aftvSearchFlag = flag
    }

    fun trackLinearVideoPlayer(analytics: BffItemAnalytics?) {
        trackState(
            "LINEAR VIDEO PLAYER", buildContextData().apply {
                this["tve.contenthub"] = "VIDEO PLAYER"
                this["tve.title"] = "LINEAR VIDEO PLAYER"
                // When analytics is null, tve.program and tve.episodetitle are left out entirely
                // rather than stored as null.
                analytics?.let {
                    this["tve.program"] = analytics.programTitle
                    this["tve.episodetitle"] = analytics.videoTitle
                }
            }
        )
    }

    fun trackSettings(page: String?) {
        // Only tve.title carries the page, and the state name stays SETTINGS for every page. For
        // example, page "Privacy" gives title SETTINGS:Privacy, while null gives SETTINGS for both
        // the state and the title.
        val state = if (page == null) "SETTINGS" else "SETTINGS:${page}"
        trackState(
            "SETTINGS", buildContextData().apply {
                this["tve.title"] = state
                this["tve.contenthub"] = "SETTINGS"
            }
        )
    }

    fun trackNetworksAll() {
        trackState(
            "NETWORKS:ALL", buildContextData().apply {
                this["tve.contenthub"] = "NETWORKS"
                this["tve.title"] = "NETWORKS:ALL"
            }
        )
    }

    fun trackNetworksBrand(brandName: String) {
        // The brand goes into both the state name and the title; for example, brandName "Sports"
        // yields NETWORKS:Sports for each.
        val state = "NETWORKS:${brandName}"

        trackState(
            state, buildContextData().apply {
                this["tve.contenthub"] = "NETWORKS"
                this["tve.title"] = state
            }
        )
    }

    fun trackShowsAll() {
        trackState(
            "SHOWS:ALL", buildContextData().apply {
                this["tve.contenthub"] = "SHOWS"
                this["tve.title"] = "SHOWS:ALL"
            }
        )
    }

    fun trackShowsCurrent() {
        trackState(
            "SHOWS:CURRENT", buildContextData().apply {
                this["tve.contenthub"] = "SHOWS"
                this["tve.title"] = "SHOWS:CURRENT"
            }
        )
    }

    /**
     * For mvpd "Provider X", the name is the fixed prefix, then Provider X, then the word
     * Selected.
     */
    private fun buildPassSelectedName(mvpd: String) = "Adobe Pass: ${mvpd} Selected"

    /**
     * Sent as an action, not a state. It rewrites app, platform and network with the same values
     * buildContextData already computed, then records the chosen provider name passed in.
     */
    fun trackPassSelected(nameMVPD: String) {
        val action: String = buildPassSelectedName(nameMVPD)

        val globalConfig = fetchGlobalConfig()
        val videoApp = globalConfig?.heartbeat?.videoApp ?: "NBC Network App"

        trackAction(
            action, buildContextData().apply {
                this["tve.app"] = videoApp
                this["tve.platform"] = getPlatformName()
                this["tve.passselected"] = "true"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.network"] = "NBC Entertainment"
                this["tve.contenthub "] = "Adobe Pass"
                this["tve.passmvpd"] = nameMVPD
            }
        )
    }

    fun trackAuthorizeFail(fail: String?) {
        // selectedMvpd is read when the call is made. With no provider selected, the provider name
        // and guid keys are left out rather than stored as null.
        val mvpd = AppComponent.getInstance().getAuthManager().selectedMvpd
        trackAction(
            actionName = "Adobe Pass:Authorize:Fail",
            contextData = buildContextData().apply {
                this["tve.passauthorizefail"] = "true"
                this["tve.contenthub"] = "Adobe Pass"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.passauthorize"] = "Not Authorized"
                if (mvpd != null) {
                    this["tve.passmvpd"] = mvpd.displayName
                    this["tve.passguid"] = mvpd.guid
                }

                // Stored even when fail is null, so the key is always present.
                this["tve.fail"] = fail
            }
        )
    }

    fun trackAuthorizeSuccess() {
        // Mirrors trackAuthorizeFail with opposite values under tve.passauthorize and without a
        // fail reason.
        val mvpd = AppComponent.getInstance().getAuthManager().selectedMvpd
        trackAction(
            actionName = "Adobe Pass:Authorize:Success",
            contextData = buildContextData().apply {
                this["tve.passauthorizesuccess"] = "true"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.contenthub"] = "Adobe Pass"
                this["tve.passauthorize"] = "Authorized"
                if (mvpd != null) {
                    this["tve.passmvpd"] = mvpd.displayName
                    this["tve.passguid"] = mvpd.guid
                }
            }
        )
    }

    fun trackFeaturedPage() {
        val state = "FEATURED"

        trackState(
            state, buildContextData().apply {
                this["tve.title"] = state
                this["tve.contenthub"] = "FEATURED"
            }
        )
    }

    fun trackStreamAuthSuccess() {
        // liveStartAction in VideoAnalyticsImp calls this on every live start. It carries the same
        // keys as trackStreamAuthFail except the fail reason.
        val mvpd = AppComponent.getInstance().getAuthManager().selectedMvpd
        trackAction(
            actionName = "Adobe Pass:Stream Auth Success",
            contextData = buildContextData().apply {
                this["tve.localstream"] = "false"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.contenthub"] = "Adobe Pass"
                if (mvpd != null) {
                    this["tve.passmvpd"] = mvpd.displayName
                    this["tve.passguid"] = mvpd.guid
                }

                // Missing preference keys fall back to empty strings, so the call sign and DMA
                // keys are never null.
                this["tve.homecallsign"] = PreferenceStore.getPreferences().getString("callsign", "")
                this["tve.dma"] = PreferenceStore.getPreferences().getString("dma_code", "")

            }
        )
    }

    fun trackStreamAuthFail(fail: String?) {
        val mvpd = AppComponent.getInstance().getAuthManager().selectedMvpd
        trackAction(
            actionName = "Adobe Pass:Stream Auth Fail",
            contextData = buildContextData().apply {
                this["tve.localstream"] = "false"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.contenthub"] = "Adobe Pass"
                if (mvpd != null) {
                    this["tve.passmvpd"] = mvpd.displayName
                    this["tve.passguid"] = mvpd.guid
                }

                this["tve.homecallsign"] = PreferenceStore.getPreferences().getString("callsign", "")
                this["tve.dma"] = PreferenceStore.getPreferences().getString("dma_code", "")
                this["tve.fail"] = fail

            }
        )
    }

    fun trackMvpdSelectorOpen() {
        trackState(
            "Open MVPD Selector", buildContextData().apply {
                this["tve.contenthub"] = "Adobe Pass"
                this["tve.title"] = "Open MVPD Selector"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.passmvpdselector"] = "true"
            }
        )
    }

    fun trackAuthenticateSuccess(mvpd: AuthMVPD?) {
        // On Android TV, the action name, the flag key and an extra source entry all switch to the
        // clientless variant. On any other device, the success variant is used and the source
        // entry is not added.
        val action = if (DeviceInfo.getInstance().isAndroidTv()) {
            "Adobe Pass:Authenticate:Clientless Device"
        } else {
            "Adobe Pass:Authenticate:Success"
        }

        val key = if (DeviceInfo.getInstance().isAndroidTv()) {
            "tve.passclientlessdevice"
        } else {
            "tve.passauthensuccess"
        }

        trackAction(
            action, buildContextData().apply {
                this[key] = "true"
                this["tve.contenthub"] = "Adobe Pass"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.passauthen"] = "Authenticated"

                if (DeviceInfo.getInstance().isAndroidTv()) {
                    this["tve.passsource "] = "Adobe Pass"
                }

                // Unlike the authorize methods, these keys are always written; they hold null
                // values when mvpd is null.
                this["tve.passguid"] = mvpd?.guid
                this["tve.passmvpd"] = mvpd?.displayName
            }
        )
    }

    fun trackAuthenticateFail() {
        val globalConfig = fetchGlobalConfig()
        val videoApp = globalConfig?.heartbeat?.videoApp ?: "NBC Network App"

        // Uses buildMap rather than buildContextData, so this hit has no minute, hour, day or date
        // keys; app and platform are filled in by hand.
        trackAction(
            "Adobe Pass:Authenticate:Fail", buildMap {
                this["tve.app"] = videoApp
                this["tve.platform"] = getPlatformName()
                this["tve.passauthenfail"] = "true"
                this["tve.passnetwork"] = "NBC Entertainment"
                this["tve.network"] = "NBC Entertainment"
                this["tve.contenthub"] = "Adobe Pass"
                this["tve.passauthen"] = "Not Authenticated"
            }
        )
    }

    fun trackContactUsClick() {
        val globalConfig = fetchGlobalConfig()
        val videoApp = globalConfig?.heartbeat?.videoApp ?: "NBC Network App"

        // Sent as a state built from its own map with pe and pe2 keys, so it also lacks the time
        // fields.
        trackState(
            "Click:Contact Us", buildMap {
                this["pe"] = "lnk"
                this["pe2"] = "User Engagement"
                this["tve.platform"] = getPlatformName()
                this["tve.app"] = videoApp
                this["tve.engagementtype"] = "Click:Contact Us"
                this["tve.contenthub"] = "Settings: Contact US"
            }
        )
    }

    fun trackSearch(searchTerm: String?, isSuccess: Boolean) {
        // isSuccess only switches the state name and title between SEARCH and SEARCH:RESULTS. The
        // search term is stored in both cases, even when it is null.
        val state = if (isSuccess) "SEARCH:RESULTS" else "SEARCH"

        trackState(
            state, buildContextData().apply {
                this["tve.contenthub"] = "SEARCH"
                this["tve.title"] = state
                this["tve.searchterm"] = searchTerm
            }
        )
    }

    fun trackIdentityMvpdLink() {
        trackAction(
            actionName = "Identity MVPD Link",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identitymvpdlink"] = "true"
            }
        )
    }

    /**
     * Shares its action name with trackIdentitySignInCheck. The two differ in tve.identityauthen,
     * and here the method is fixed to None.
     */
    fun trackUnauthenticatedSignInCheck(guid: String?) {
        trackAction(
            actionName = "Identity Sign-In Check",
            contextData = buildContextData().apply {
                this["tve.identityguid"] = guid
                this["tve.identityauthen"] = "Unauthenticated"
                this["tve.identitymethod"] = "None"
            }
        )
    }

    fun trackIdentitySignUpConfirmation(guid: String?, method: String?) {
        trackState(
            stateName = "Identity Sign-Up Confirmation",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identityguid"] = guid
                this["tve.identityauthen"] = "Authenticated"
                // A null method is stored as null here, whereas sign-in confirmation replaces null
                // with None.
                this["tve.identitymethod"] = method
                this["tve.identityconfirmation"] = "true"
            }
        )
    }

    fun trackIdentitySignOutConfirmation(guid: String?) {
        trackState(
            stateName = "Identity Sign-Out Confirmation",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identityguid"] = guid
                this["tve.identityauthen"] = "Unauthenticated"
                this["tve.identitymethod"] = "None"
                this["tve.identitysignout"] = "true"
            }
        )
    }

    fun trackIdentitySignInConfirmation(guid: String?, method: String?) {
        trackState(
            stateName = "Identity Sign-In Confirmation",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identityguid"] = guid
                this["tve.identityauthen"] = "Authenticated"
                // A null method becomes None, so this key is never null on sign-in confirmations.
                this["tve.identitymethod"] = method ?: "None"
                this["tve.identitysignin"] = "true"
            }
        )
    }

    fun trackIdentitySignUp() {
        // This is the state hit with origin Settings; trackIdentitySignUpLink sends the matching
        // action with origin MVPD.
        trackState(
            stateName = "Identity Sign-Up",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identityorigin"] = "Settings"
                this["tve.identitysignuplink"] = "true"
            }
        )
    }

    fun trackIdentitySignUpLink() {
        trackAction(
            actionName = "Identity Sign-Up Link",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identitysignuplink"] = "true"
                this["tve.identityorigin"] = "MVPD"
            }
        )
    }

    fun trackIdentitySignIn() {
        trackState(
            stateName = "Identity Sign-In",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identityorigin"] = "Settings"
                this["tve.identitysignuplink"] = "true"
            }
        )
    }

    fun trackIdentitySignInCheck(guid: String?, method: String?) {
        trackAction(
            actionName = "Identity Sign-In Check",
            contextData = buildContextData().apply {
                this["tve.identityguid"] = guid
                this["tve.identityauthen"] = "Authenticated"
                this["tve.identitymethod"] = method
            }
        )
    }

    /**
     * userStatus is passed through as given, so the caller decides the value of
     * tve.identityauthen.
     */
    fun trackIdentitySignInMethod(userStatus: String?, method: String?) {
        trackAction(
            actionName = "Identity Sign-In Method",
            contextData = buildContextData().apply {
                this["tve.contenthub"] = "Identity"
                this["tve.identityauthen"] = userStatus
                this["tve.identitymethod"] = method
            }
        )
    }

    /**
     * Tag used for every log line in this object.
     */
    private const val TAG = "OmnitureManager"
}
