/*
 * Declares every data operation the app uses behind one interface, in two styles: RxJava
 * Observable methods and suspend functions, two of which return a Flow of Result. Page and section
 * fetches take the user id and the day-zero flag as arguments. Tokens, ids, locale and flags are
 * read and written through paired getters and setters. The identity logins and account changes all
 * emit IdmResponse.
 */
package app.data

import app.input.InputUser
import app.request.RequestModel
import io.reactivex.Observable
import com.google.gson.JsonObject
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

/**
 * The app's one data source: BFF pages, sections and tiles, the identity logins, and the tokens
 * and flags kept in preferences. DataManagerImpl implements it.
 */
interface DataManager {

    /**
     * Returns a Flow of Result. The caller awaits the call, then collects the flow, and each
     * emitted Result holds either a PageResponse or the failure.
     */
    suspend fun fetchPageSuspend(
        userId: String,
        isDayZeroUser: Boolean,
        pageName: String,
        pageType: BffRequest.Variables.RequestType,
        queryName: String
    ): Flow<Result<PageResponse>>

    /**
     * The getter is declared non-null while setAccessToken accepts null, so an implementation must
     * return some non-null value even after null was stored.
     */
    fun getAccessToken(): String

    /**
     * Returns the same BffResponseLazyBrandSeries type as fetchBrandSeriesObservable, but is
     * driven by a caller-supplied query name, variables map and operation name instead of a brand.
     */
    fun fetchQueryObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<BffResponseLazyBrandSeries>

    fun getDeviceId(): String

    /**
     * The stored day-zero flag. The fetch methods take the flag as an argument instead, so a
     * caller that wants the stored value passes isDayZero() itself.
     */
    fun isDayZero(): Boolean

    suspend fun fetchScheduleSuspend(userId: String): BffResponseOlyScheduleEmbed

    fun fetchSeasonScrollObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<SeasonScrollResponse>

    fun getLocale(): String

    fun fetchQueryByUser(
        userId: String?,
        isDayZeroUser: Boolean,
        query: Page.PageQuery
    ): Observable<BffOnboardingCategoriesData>

    suspend fun fetchPlaceholderSuspend(
        placeholderData: PlaceholderData,
        queryFilePath: String,
        userId: String,
        isDayZeroUser: Boolean
    ): PlaceholderResponse

    /**
     * Nullable, like getRegion and unlike the other string getters here, so a caller must handle a
     * missing key.
     */
    fun getApiKey(): String?

    fun loginWithFacebook(facebookToken: String, isOptIn: Boolean): Observable<IdmResponse>

    fun getSessionToken(): String

    suspend fun fetchMedalsSuspend(userId: String): OlyMedalsEmbed

    /**
     * Has the same split as the access token: the setter takes null while getSessionToken is
     * declared non-null. getUserToken and setUserToken follow the same pattern.
     */
    fun setSessionToken(sessionToken: String?)

    fun fetchEndCardObservable(
        userId: String,
        queryName: String,
        queryVariables: Map<String, Any>,
        isDayZeroUser: Boolean
    ): Observable<EndCardBff>

    suspend fun fetchEndCardSuspend(
        videoId: String,
        queryName: String,
        queryVariables: Map<String, Any>,
        isDayZeroUser: Boolean
    ): EndCardBff

    fun getRefreshToken(): String

    suspend fun fetchShowFeaturedSuspend(
        userId: String?,
        isDayZeroUser: Boolean,
        pageName: String?,
        pageType: BffRequest.Variables.RequestType
    ): ShowFeaturedResponse

    fun fetchBrandSeriesObservable(
        userId: String?,
        brand: String?,
        isDayZeroUser: Boolean
    ): Observable<BffResponseLazyBrandSeries>

    /**
     * The widest fetch, with thirteen arguments. All of them are nullable except the request type,
     * the day-zero flag, the query and the operation name, so callers pass null for any broadcast,
     * affiliate, playlist, end-card or call-sign value they lack.
     */
    fun fetchPageObservable(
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
    ): Observable<BffResponse>

    fun getUserToken(): String

    fun setUserToken(userToken: String?)

    fun setDayZero(dayZero: Boolean)

    fun fetchFavoriteObservable(userId: String, showId: String): Observable<Favorite>

    fun setLoadingState(isLoading: Boolean)

    fun resetState()

    fun setAccessToken(accessToken: String?)

    fun clearSession()

    fun loginWithApple(appleAccountToken: String, inputUser: InputUser): Observable<IdmResponse>

    fun getOnboardingToken(): String

    fun loginWithGoogle(
        googleAccountToken: String,
        clientType: String,
        inputUser: InputUser
    ): Observable<IdmResponse>

    fun fetchRequestObservable(
        userId: String,
        request: RequestModel,
        isDayZeroUser: Boolean
    ): Observable<BffResponse>

    /**
     * Takes the page fetch's leading arguments without the playlist and end-card values. Unlike
     * fetchPageObservable, userId must be non-null here.
     */
    suspend fun fetchPageWithCallSignSuspend(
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
    ): BffResponse

    fun getRegion(): String?

    fun fetchCategoriesObservable(
        userId: String?,
        query: Page.PageQuery,
        categories: List<String>?,
        isDayZeroUser: Boolean
    ): Observable<BffOnboardingFavoritesData>

    fun fetchComponentObservable(
        pageName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<ComponentResponse>

    /**
     * A generic HTTP call. The url, method name and headers are required, the JSON body may be
     * null for a request without one, and the response is read as a Favorite.
     */
    fun sendRequestObservable(
        url: String,
        methodType: String,
        body: JsonObject?,
        headers: Map<String, String>
    ): Observable<Favorite>

    fun setDeviceToken(deviceToken: String?)

    fun getPlatform(): String

    fun linkApple(appleAccountToken: String, optIn: Boolean): Observable<IdmResponse>

    suspend fun fetchResultsSuspend(userId: String): ResultsEmbed

    /**
     * Like fetchPageSuspend, this returns a Flow of Result, so each collected item has to be
     * checked for failure.
     */
    suspend fun fetchUserInteractions(userId: String): Flow<Result<UserInteractionsResponse>>

    fun hasApiKey(): Boolean

    /**
     * Has the same request shape as fetchPageWithCallSignSuspend, except that the call sign is
     * replaced by the Int minimumTiles.
     */
    suspend fun fetchTilesSuspend(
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
    ): BffResponse

    fun fetchShelfObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<ShelfResponse>

    fun fetchPotentialDataObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<PotentialDataResponse>

    fun setSessionId(sessionId: String?)

    fun loginWithGoogleOptIn(
        googleAccountToken: String,
        clientType: String,
        marketingOptIn: Boolean
    ): Observable<IdmResponse>

    /**
     * These identity calls, like the logins above, all emit IdmResponse, so one handler type can
     * serve every login and account step.
     */
    fun authenticate(code: String, isRegistrationRequired: Boolean): Observable<IdmResponse>

    fun refreshToken(idToken: String, isRegistrationRequired: Boolean): Observable<IdmResponse>

    fun registerDevice(idToken: String, user: InputUser): Observable<IdmResponse>

    fun verifyCode(emailAddress: String, code: String, user: InputUser): Observable<IdmResponse>

    fun changePassword(token: String, currentPassword: String, isReset: Boolean): Observable<IdmResponse>
}
