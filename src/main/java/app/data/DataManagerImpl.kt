/*
 * Forwards network calls to ApiHelper and reads and writes tokens and settings through
 * PrefsHelper, adding little logic of its own. Four fetches (fetchPageObservable,
 * fetchRequestObservable, fetchPageWithCallSignSuspend, fetchTilesSuspend) first pass the user id
 * through getUserId, which sends "0" in test mode and "-1" for a null id. The other fetches pass
 * the id on unchanged or with a "-1" default. fetchUserInteractions also feeds each successful
 * result into ViewProgressStore while its flow is collected. The only state kept in this instance
 * is the in-memory isLoading flag.
 */
package app.data

import api.ApiHelper
import config.AppConfig2
import app.input.InputUser
import app.mapping.toUserInteractions
import app.prefs.PrefsHelper
import progress.ViewProgressStore
import app.request.RequestModel
import app.session.SessionProvider
import io.reactivex.Observable
import com.google.gson.JsonObject
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import com.cylara.data.model.api.bff.BffOnboardingCategoriesData
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.BffResponseLazyBrandSeries
import com.cylara.data.model.api.bff.BffResponseOlyScheduleEmbed
import com.cylara.data.model.api.bff.ComponentResponse
import com.cylara.data.model.api.bff.EndCardBff
import com.cylara.data.model.api.bff.OlyMedalsEmbed
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageResponse
import com.cylara.data.model.api.bff.PlaceholderData
import com.cylara.data.model.api.bff.PlaceholderResponse
import com.cylara.data.model.api.bff.PotentialDataResponse
import com.cylara.data.model.api.bff.ResultsEmbed
import com.cylara.data.model.api.bff.SeasonScrollResponse
import com.cylara.data.model.api.bff.ShelfResponse
import com.cylara.data.model.api.bff.ShowFeaturedResponse
import com.cylara.data.model.api.bff.UserInteractionsResponse
import com.cylara.data.model.api.bff.favorite.Favorite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class DataManagerImpl(
        private val apiHelper: ApiHelper,
        private val prefsHelper: PrefsHelper,
        private val mockData: MockPageProvider,
) : DataManager {

    /**
     * The userId reaches ApiHelper without going through getUserId, so test mode does not replace
     * it here, unlike fetchPageObservable.
     */
    override suspend fun fetchPageSuspend(
            userId: String,
            isDayZeroUser: Boolean,
            pageName: String,
            pageType: BffRequest.Variables.RequestType,
            queryName: String
    ): Flow<Result<PageResponse>> {
        return apiHelper.fetchPageSuspend(userId, isDayZeroUser, pageName, pageType, queryName)
    }

    /**
     * Reads PrefsHelper on every call, so a value written through setAccessToken is seen by the
     * next read.
     */
    override fun getAccessToken(): String {
        return prefsHelper.accessToken
    }

    override fun fetchQueryObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<BffResponseLazyBrandSeries> {
        return apiHelper.fetchQueryObservable(queryName, variables, operationName, isDayZeroUser)
    }

    /**
     * When logged in, this returns the session id as text, so a session id of 42 gives "42". When
     * logged out it returns "-1", the same marker getUserId uses for a missing user.
     */
    override fun getDeviceId(): String {
        return if (SessionProvider.isLoggedIn) SessionProvider.session.id.toString() else "-1"
    }

    override fun isDayZero(): Boolean {
        return prefsHelper.isDayZero
    }

    /**
     * The userId is forwarded unchanged; this method has no test-mode or "-1" substitution.
     */
    override suspend fun fetchScheduleSuspend(userId: String): BffResponseOlyScheduleEmbed {
        return apiHelper.fetchScheduleSuspend(userId)
    }

    override fun fetchSeasonScrollObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<SeasonScrollResponse> {
        return apiHelper.fetchSeasonScrollObservable(queryName, variables, operationName, isDayZeroUser)
    }

    override fun getLocale(): String {
        return prefsHelper.locale
    }

    override fun fetchQueryByUser(
        userId: String?,
        isDayZeroUser: Boolean,
        query: Page.PageQuery
    ): Observable<BffOnboardingCategoriesData> {
        // Unlike the page fetches, this passes userId through with no test-mode substitution; a
        // signed-out user is sent as "-1".
        return apiHelper.fetchQueryByUser(userId ?: "-1", isDayZeroUser, query)
    }

    override suspend fun fetchPlaceholderSuspend(
        placeholderData: PlaceholderData,
        queryFilePath: String,
        userId: String,
        isDayZeroUser: Boolean
    ): PlaceholderResponse {
        return apiHelper.fetchPlaceholderSuspend(placeholderData, queryFilePath, userId, isDayZeroUser)
    }

    /**
     * The result may be null. hasApiKey treats both null and an empty value as having no key.
     */
    override fun getApiKey(): String? {
        return prefsHelper.apiKey
    }

    override fun loginWithFacebook(facebookToken: String, isOptIn: Boolean): Observable<IdmResponse> {
        return apiHelper.loginWithFacebook(facebookToken, isOptIn)
    }

    override fun getSessionToken(): String {
        return prefsHelper.sessionToken
    }

    override suspend fun fetchMedalsSuspend(userId: String): OlyMedalsEmbed {
        return apiHelper.fetchMedalsSuspend(userId)
    }

    /**
     * Writes straight through to PrefsHelper, and getSessionToken reads the same property back.
     */
    override fun setSessionToken(sessionToken: String?) {
        prefsHelper.sessionToken = sessionToken
    }

    /**
     * Takes a userId where fetchEndCardSuspend takes a videoId in the same position. Both forward
     * their arguments unchanged.
     */
    override fun fetchEndCardObservable(
        userId: String,
        queryName: String,
        queryVariables: Map<String, Any>,
        isDayZeroUser: Boolean
    ): Observable<EndCardBff> {
        return apiHelper.fetchEndCardObservable(userId, queryName, queryVariables, isDayZeroUser)
    }

    override suspend fun fetchEndCardSuspend(
        videoId: String,
        queryName: String,
        queryVariables: Map<String, Any>,
        isDayZeroUser: Boolean
    ): EndCardBff {
        return apiHelper.fetchEndCardSuspend(videoId, queryName, queryVariables, isDayZeroUser)
    }

    override fun getRefreshToken(): String {
        return prefsHelper.refreshToken
    }

    /**
     * A null userId is forwarded as null and is not turned into "-1", unlike
     * fetchBrandSeriesObservable.
     */
    override suspend fun fetchShowFeaturedSuspend(
        userId: String?,
        isDayZeroUser: Boolean,
        pageName: String?,
        pageType: BffRequest.Variables.RequestType
    ): ShowFeaturedResponse {
        return apiHelper.fetchShowFeaturedSuspend(userId, isDayZeroUser, pageName, pageType)
    }

    override fun fetchBrandSeriesObservable(
        userId: String?,
        brand: String?,
        isDayZeroUser: Boolean
    ): Observable<BffResponseLazyBrandSeries> {
        // A signed-out user has no id and is sent as "-1", as getUserId does.
        return apiHelper.fetchBrandSeriesObservable(userId ?: "-1", brand, isDayZeroUser)
    }

    /**
     * Only the user id is changed; every other argument is passed to ApiHelper in the same order.
     * Worked cases for getUserId: with test mode off, "abc" stays "abc" and null becomes "-1".
     * With test mode on, any id, including null, becomes "0".
     */
    override fun fetchPageObservable(
        userId: String?,
        pageName: String?,
        pageType: BffRequest.Variables.RequestType,
        isDayZero: Boolean,
        query: Page.PageQuery,
        operationName: BffRequest.Variables.SectionType,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        playlistMachineName: String?,
        endCardMpxGuid: String?,
        endCardTagLine: String?,
        callSign: String?
    ): Observable<BffResponse> {
        val requestUserId= getUserId(userId)

        return apiHelper.fetchPageObservable(
            requestUserId,
            pageName,
            pageType,
            isDayZero,
            query,
            operationName,
            nationalBroadcastType,
            nbcAffiliateName,
            telemundoAffiliateName,
            playlistMachineName,
            endCardMpxGuid,
            endCardTagLine,
            callSign
        )
    }

    override fun getUserToken(): String {
        return prefsHelper.userToken
    }

    override fun setUserToken(userToken: String?) {
        prefsHelper.userToken = userToken
    }

    /**
     * Stored through PrefsHelper, and isDayZero reads prefsHelper.isDayZero back.
     */
    override fun setDayZero(dayZero: Boolean) {
        prefsHelper.setDayZero(dayZero)
    }

    /**
     * Both ids are forwarded unchanged, with no test-mode substitution.
     */
    override fun fetchFavoriteObservable(userId: String, showId: String): Observable<Favorite> {
        return apiHelper.fetchFavoriteObservable(userId, showId)
    }

    /** Whether an onboarding load is running; resetState clears it when onboarding ends. */
    var isLoading = false
        /**
         * Code outside this class can change the flag only through setLoadingState or resetState.
         */
        private set

    /**
     * The flag lives only in this instance and is not saved to PrefsHelper, so a new
     * DataManagerImpl starts at false.
     */
    override fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Same effect as setLoadingState(false).
     */
    override fun resetState() {
        isLoading = false
    }

    override fun setAccessToken(accessToken: String?) {
        prefsHelper.accessToken = accessToken
    }

    /**
     * Delegates entirely to PrefsHelper and leaves the isLoading flag in this class untouched.
     */
    override fun clearSession() {
        prefsHelper.clearSession()
    }

    override fun loginWithApple(appleAccountToken: String, inputUser: InputUser): Observable<IdmResponse> {
        return apiHelper.loginWithApple(appleAccountToken, inputUser)
    }

    override fun getOnboardingToken(): String {
        return prefsHelper.onboardingToken
    }

    override fun loginWithGoogle(
            googleAccountToken: String,
            clientType: String,
            inputUser: InputUser
    ): Observable<IdmResponse> {
        return apiHelper.loginWithGoogle(googleAccountToken, clientType, inputUser)
    }

    /**
     * userId is non-null here, so getUserId can only change it in test mode, where it becomes "0".
     * The "-1" branch never applies.
     */
    override fun fetchRequestObservable(
        userId: String,
        request: RequestModel,
        isDayZeroUser: Boolean
    ): Observable<BffResponse> {
        val requestUserId= getUserId(userId)

        return apiHelper.fetchRequestObservable(requestUserId, request, isDayZeroUser)
    }

    override suspend fun fetchPageWithCallSignSuspend(
        userId: String,
        pageName: String?,
        pageType: BffRequest.Variables.RequestType,
        isDayZero: Boolean,
        query: Page.PageQuery,
        operationName: BffRequest.Variables.SectionType,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        callSign: String?
    ): BffResponse {
        // As in fetchRequestObservable, the non-null userId is kept unless test mode replaces it
        // with "0".
        val requestUserId= getUserId(userId)

        return apiHelper.fetchPageWithCallSignSuspend(
            requestUserId,
            pageName,
            pageType,
            isDayZero,
            query,
            operationName,
            nationalBroadcastType,
            nbcAffiliateName,
            telemundoAffiliateName,
            callSign
        )
    }

    /**
     * Returns the stored geofenceModel value from PrefsHelper, which may be null.
     */
    override fun getRegion(): String? {
        return prefsHelper.geofenceModel
    }

    override fun fetchCategoriesObservable(
            userId: String?,
            query: Page.PageQuery,
            categories: List<String>?,
            isDayZeroUser: Boolean
    ): Observable<BffOnboardingFavoritesData> {
        // Passes userId through unchanged (a signed-out user as "-1"), and categories may be null.
        return apiHelper.fetchCategoriesObservable(userId ?: "-1", query, categories, isDayZeroUser)
    }

    /**
     * The first argument is a page name, where the sibling query fetches pass a query name. It is
     * forwarded unchanged.
     */
    override fun fetchComponentObservable(
            pageName: String,
            variables: Map<String, Any>,
            operationName: String,
            isDayZeroUser: Boolean
    ): Observable<ComponentResponse> {
        return apiHelper.fetchComponentObservable(pageName, variables, operationName, isDayZeroUser)
    }

    /**
     * Forwards an arbitrary URL, HTTP method, optional JSON body and headers to ApiHelper, and the
     * response is typed as Favorite.
     */
    override fun sendRequestObservable(
            url: String,
            methodType: String,
            body: JsonObject?,
            headers: Map<String, String>
    ): Observable<Favorite> {
        return apiHelper.sendRequestObservable(url, methodType, body, headers)

    }

    /**
     * Goes through a PrefsHelper setter method rather than a property, as setSessionId and
     * setDayZero do.
     */
    override fun setDeviceToken(deviceToken: String?) {
        prefsHelper.setDeviceToken(deviceToken)
    }


    override fun getPlatform(): String {
        return prefsHelper.platform
    }

    override fun linkApple(appleAccountToken: String, optIn: Boolean): Observable<IdmResponse> {
        return apiHelper.linkApple(appleAccountToken, optIn)
    }

    override suspend fun fetchResultsSuspend(userId: String): ResultsEmbed {
        return apiHelper.fetchResultsSuspend(userId)
    }

    /**
     * Each successful result with data also updates ViewProgressStore as it passes through, so collectors
     * see the values unchanged. Failed results pass through with no store update.
     */
    override suspend fun fetchUserInteractions(userId: String): Flow<Result<UserInteractionsResponse>> {
        // The ApiHelper call happens when this suspend function runs. The store update added by
        // onEach runs only while the returned flow is collected, once for each emitted value in
        // each collection.
        val userInteractions = apiHelper.fetchUserInteractions(userId)
        return userInteractions.onEach { result ->
            result.getOrNull()?.let {
                // A success whose data is null passes through with no store update.
                it.data?.toUserInteractions()?.let { interactions -> ViewProgressStore.update(interactions) }
            }
        }
    }

    /**
     * Only null and "" count as missing. isNullOrEmpty does not trim, so a key made only of spaces
     * counts as present.
     */
    override fun hasApiKey(): Boolean {
        val apiKey = prefsHelper.apiKey
        return !apiKey.isNullOrEmpty()
    }

    /**
     * minimumTiles is forwarded with no range check in this method.
     */
    override suspend fun fetchTilesSuspend(
            userId: String,
            pageName: String?,
            pageType: BffRequest.Variables.RequestType,
            isDayZeroUser: Boolean,
            query: Page.PageQuery,
            operationName: BffRequest.Variables.SectionType,
            nationalBroadcastType: String?,
            nbcAffiliateName: String?,
            telemundoAffiliateName: String?,
            minimumTiles: Int
    ): BffResponse {
        // Only the user id is changed, and only in test mode, where it becomes "0".
        val requestUserId= getUserId(userId)
        return apiHelper.fetchTilesSuspend(
            requestUserId,
            pageName,
            pageType,
            isDayZeroUser,
            query,
            operationName,
            nationalBroadcastType,
            nbcAffiliateName,
            telemundoAffiliateName,
            minimumTiles
        )
    }

    override fun fetchShelfObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<ShelfResponse> {
        return apiHelper.fetchShelfObservable(queryName,variables,operationName,isDayZeroUser)
    }

    override fun fetchPotentialDataObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<PotentialDataResponse> {
        return apiHelper.fetchPotentialDataObservable(queryName, variables, operationName, isDayZeroUser)

    }

    override fun setSessionId(sessionId: String?) {
        prefsHelper.setSessionId(sessionId)
    }

    /**
     * Differs from loginWithGoogle by sending a marketing opt-in flag instead of an InputUser.
     */
    override fun loginWithGoogleOptIn(
            googleAccountToken: String,
            clientType: String,
            marketingOptIn: Boolean
    ): Observable<IdmResponse> {
        return apiHelper.loginWithGoogleOptIn(googleAccountToken, clientType, marketingOptIn)
    }

    /**
     * Like the other identity calls below, this forwards its arguments to ApiHelper unchanged and
     * returns its Observable without subscribing to it.
     */
    override fun authenticate(code: String, isRegistrationRequired: Boolean): Observable<IdmResponse> {
        return apiHelper.authenticate(code, isRegistrationRequired)
    }

    override fun refreshToken(idToken: String, isRegistrationRequired: Boolean): Observable<IdmResponse> {
        return apiHelper.refreshToken(idToken, isRegistrationRequired)
    }

    override fun registerDevice(idToken: String, user: InputUser): Observable<IdmResponse> {
        return apiHelper.registerDevice(idToken, user)
    }

    override fun verifyCode(emailAddress: String, code: String, user: InputUser): Observable<IdmResponse> {
        return apiHelper.verifyCode(emailAddress, code, user)
    }

    override fun changePassword(token: String, currentPassword: String, isReset: Boolean): Observable<IdmResponse> {
        return apiHelper.changePassword(token, currentPassword, isReset)
    }

    // In test mode requests are sent with the fixed user id "0"
    private fun getUserId(userId: String?): String {
        // Test mode is read on every call, so switching it at runtime affects the next request.
        // A signed-out user has no id and is sent as "-1", as getDeviceId reports it.
        return if (AppConfig2.isTestMode()) "0" else userId ?: "-1"
    }
}
